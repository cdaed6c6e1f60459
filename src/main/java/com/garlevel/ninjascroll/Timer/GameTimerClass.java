package com.garlevel.ninjascroll.Timer;

/**
 * Single shared elapsed-time counter. It advances only when getTimer is polled.
 */
public class GameTimerClass {

	// Static member instance
	private static GameTimerClass timerObject = null;

	// Varibles hold current seconds counter
	private static int sec = 0;

	// Hold minute
	private static int min = 0;

	// Hold hours
	private static int hr = 0;

	// String variable containt time in string format
	private String hrs = "00";
	private String minute = "00";
	private String seconds = "00";

	// Long variable which hold time in milisecond
	private long startTime = 0;
	private long endTime = 0;
	private long previousTime = 0;

	// Privte constructure to make class single tone
	private GameTimerClass() {
	}

	/**
	 * 
	 * This function create object of class if it is null otherwise return the
	 * same again no need for multiple object
	 * 
	 * @param Nothing
	 * @return instance of class and make class as single tone
	 * 
	 */
	public static GameTimerClass getGameTimerClass() {

		if (timerObject == null)
			timerObject = new GameTimerClass();

		return timerObject;
	}

	/**
	 * 
	 * This function resets the timer and starts counting from now
	 * 
	 * @param timeCounter
	 *            not used
	 * @return Nothing
	 * 
	 */
	public void setTimerCounter(long timeCounter) {

		// Reset all timer varibles to init values
		resetTimerCounter();

		// Setting up start time
		startTime = System.currentTimeMillis();

		// Setting up previous time
		previousTime = System.currentTimeMillis();

	}

	/**
	 * 
	 * This function get total time before game paused
	 * 
	 * @param Nothing
	 * @return String containt time in string format
	 * 
	 */
	public String getGamePauseTime() {
		return minute + ":" + seconds;
	}

	/**
	 * 
	 * Advances the counters once a second has passed and returns the elapsed
	 * time as "mm:ss"
	 * 
	 */
	public String getTimer() {
		// At most one second is added per call, and previousTime jumps to now. Calls 2500 ms apart
		// therefore add only 1 second.
		if (System.currentTimeMillis() - previousTime >= 1000) {
			sec++;
			previousTime = System.currentTimeMillis();
		}
		if (sec > 59) {
			min++;
			sec = 0;
		}

		if (min > 59) {
			hr++;
			min = 0;
		}
		displayTime();
		// Hours are counted but left out of the string, so after 59:59 the display reads 00:00.
		return minute + ":" + seconds;
	}

	/**
	 * 
	 * This fuction format the time like add zero before time if time count less
	 * then 10
	 * 
	 * @param Nothing
	 * @return Nothing
	 * 
	 */
	public void displayTime() {

		// Check hours count
		if (hr < 10) {
			// Two-digit padding only; 100 or more hours gives three digits.
			hrs = "0" + hr;
		} else
			hrs = "" + hr;

		// Check minute count
		if (min < 10) {
			minute = "0" + min;
		} else
			minute = "" + min;

		// Create String formatted seconds
		if (sec < 10) {
			seconds = "0" + sec;
		} else
			seconds = "" + sec;
	}

	/**
	 * 
	 * This fuction reset timer values
	 * 
	 * @param Nothing
	 * @return Nothing
	 * 
	 */
	public void resetTimerCounter() {
		startTime = 0;
		endTime = 0;
		// With previousTime at 0, the first getTimer after a reset that is not followed by
		// setTimerCounter adds a second at once.
		previousTime = 0;
		min = 0;
		sec = 0;
		hr = 0;
		hrs = "00";
		minute = "00";
		seconds = "00";
	}

	public int getTimeInSec() {
		// Returns only the 0–59 seconds field, not the total elapsed seconds.
		return sec;
	}

}
