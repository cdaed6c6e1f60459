package com.garlevel.ninjascroll.Utility;

/*
* class of providing various utility method
* @FpsControl to control the fps on the baisis of watiTime or thread sleep time
* @loadingWaitTime to provide the wait time time in game loading till doesn't matter what
* @waitTime to provide the wait time
*/

public class Utilities {
	
	 /**
	  * Busy-waits with yield for at least currentTime ms; zero or negative returns at once. It
	  * waits the whole amount, not the rest of a frame.
	  */
	 public static void FpsControl(int currentTime) {
	        long holdTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - holdTime) < currentTime) {
	            Thread.yield();
	        }
	    }
	
	/**
	 * wait time method
	 * 
	 * @param currentTime time to wait in ms
	 */
	 public static void waitTime(int currentTime) {
	        // Blocks the calling thread without sleeping, so it keeps using CPU.
	        long holdTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - holdTime) < currentTime) {
	            Thread.yield();
	        }
	    }
	 
	 public static void loadingWaitTime(int currentTime) {
	        long holdTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - holdTime) < currentTime) {
	            Thread.yield();
	        }
	    }
}
