// Stand-in for the Facebook Android SDK 3.x type com.facebook.model.GraphUser (only used as a type).
package com.facebook.model;

public interface GraphUser {
}
