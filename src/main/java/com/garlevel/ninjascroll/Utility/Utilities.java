package com.garlevel.ninjascroll.Utility;

/*
* class of providing various utility method
* @FpsControl to control the fps on the baisis of watiTime or thread sleep time
* @loadingWaitTime to provide the wait time time in game loading till doesn't matter what
* @waitTime to provide the wait time
*/

public class Utilities {
	
	 /**
	  * Busy-waits with yield for at least waitMillis ms; zero or negative returns at once. It
	  * waits the whole amount, not the rest of a frame.
	  */
	 public static void FpsControl(int waitMillis) {
	        long startTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - startTime) < waitMillis) {
	            Thread.yield();
	        }
	    }
	
	/**
	 * wait time method
	 * 
	 * @param waitMillis time to wait in ms
	 */
	 public static void waitTime(int waitMillis) {
	        // Blocks the calling thread without sleeping, so it keeps using CPU.
	        long startTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - startTime) < waitMillis) {
	            Thread.yield();
	        }
	    }
	 
	 public static void loadingWaitTime(int waitMillis) {
	        long startTime = System.currentTimeMillis();
	        while ((System.currentTimeMillis() - startTime) < waitMillis) {
	            Thread.yield();
	        }
	    }
}
