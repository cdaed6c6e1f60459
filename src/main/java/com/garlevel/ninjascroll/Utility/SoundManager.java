/*
 * Singleton that plays the game's sounds through two back-ends. Long tracks use one reused
 * MediaPlayer per sound, reopened from assets on every play. Short effects are preloaded into a
 * SoundPool, and each play's stream ID is recorded per index so it can be stopped or queried
 * later. initSounds must run before any play or stop call, since it builds the pool, map and audio
 * manager and loads the sounds. playSound applies the global mute and then dispatches on type in
 * soundPlay; stopSound and isPlaying read the same per-index records.
 */
package com.garlevel.ninjascroll.Utility;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

/*
 * manager class of managing the various sounds used in the game
 * @load various sounds in the game
 * @stop sound played
 * @play sound in the games
 */

public class SoundManager {

	/**
	 * Per-sound record holding the asset path and back-end type, plus the MediaPlayer that every
	 * play of a media sound reuses.
	 */
	class SoundFile {

		public static final int TYPE_MEDIA_PAYER = 1;
		public static final int TYPE_SOUND_POOL = 0;
		MediaPlayer player;
		boolean isStop = false;
		int type;
		String path;
		int index;

		public SoundFile(int index, int type, String path) {
			this.type = type;
			this.path = path;
			this.index = index;
		}

		public int getIndex() {
			return index;
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}

		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}

	}

	private SoundPool mSoundPool;
	/**
	 * Maps each game index to the ID that SoundPool.load returned; a pool sound whose asset failed
	 * to open has no entry.
	 */
	private HashMap<Integer, Integer> mSoundPoolMap;
	private AudioManager mAudioManager;
	private Context mContext;
	/**
	 * playSound never reads this flag, so only stopping background music in bgSoundSwitchToggle
	 * depends on it.
	 */
	private boolean isMusicOff = false;

	// add more sound below
	public static final int SOUND_BGMUSIC = 0;
	public static final int SOUND_GAME_WON = 1;
	public static final int SOUND_GAME_LOSE = 2;
	public static final int SOUND_SCROLL_COLLECT = 3;
	/**
	 * Stream IDs are added on each successful pool play and removed only by stopSound, not when a
	 * sound ends by itself.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();
	/**
	 * A sound's position in this list equals its game index, because addSound inserts each sound
	 * at its own index.
	 */
	private ArrayList<SoundFile> soundList = new ArrayList<SoundManager.SoundFile>();

	private static SoundManager manager;

	private boolean soundOff = false;

	private SoundManager() {
	}

	public static synchronized SoundManager getInstance() {
		if (manager == null) {
			manager = new SoundManager();
		}
		return manager;
	}

	/**
	 * The pool allows four simultaneous streams; loadSounds needs the pool and map created just
	 * above.
	 */
	public void initSounds(Context theContext) {
		mContext = theContext;
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		loadSounds(theContext);
	}

	public void playSound(int index) {
		playSound(index, false);
	}

	public void playSound(int index, boolean isLooped) {
		if (soundOff) {
			return;
		}

		soundPlay(index, isLooped);
	}

	public void soundPlay(int index, boolean isLooped) {
		SoundFile file = soundList.get(index);
		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			try {
				MediaPlayer mp = file.getPlayer();
				// reset returns the reused player to idle so a new data source can be set; prepare
				// is synchronous, so start follows a ready player.
				mp.reset();
				AssetFileDescriptor descriptor = mContext.getAssets().openFd(
						file.getPath());
				mp.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());
				descriptor.close();
				mp.prepare();
				if (isLooped) {
					mp.setLooping(true);
				}
				mp.start();
				file.setStop(false);

			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list == null) {
				list = new ArrayList<Integer>();
				playedSoundIndexes.put(index, list);
			}
			int streamVolume = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			int id;
			// A loop count of -1 repeats until stopped and 0 plays once, at priority 1 and normal
			// rate.
			if (isLooped) {
				id = mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
						streamVolume, 1, -1, 1f);
			} else {
				id = mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
						streamVolume, 1, 0, 1f);
			}
			// play returns 0 when no stream started, for example before the load has finished, so
			// only real IDs are kept.
			if (id != 0) {
				list.add(id);
			}
		}
	}

	public void stopSound(int index) {
		System.out.println(" Stop Sound ::" + index);
		SoundFile file = soundList.get(index);
		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			MediaPlayer mp = file.getPlayer();
			if (mp.isPlaying()) {
				mp.stop();
				file.setStop(true);

			}
		} else {
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list != null) {
				// Each stream is removed in finally, so the list ends empty even if a stop throws,
				// and isPlaying then returns false.
				while (list.size() > 0) {
					try {
						mSoundPool.stop(list.get(0));
					} finally {
						try {
							if (!list.isEmpty()) {
								list.remove(0);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			}
		}
	}

	/**
	 * For a pool sound this returns true while any ID is recorded, which stays so after a one-shot
	 * sound has ended.
	 */
	public boolean isPlaying(int index) {
		boolean result = true;
		SoundFile f = soundList.get(index);

		if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			result = f.getPlayer().isPlaying();
		} else {
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list != null) {
				if (list.size() > 0) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Stops every sound before it returns, so a sound played right after is not stopped too. Every
	 * media player is also reset, so its data source must be set again before it can play.
	 */
	public void stopSound() {

		new Runnable() {

			@Override
			public void run() {
				System.out.println("inside sound  thread");
				// Only indexes that have been played have keys, so pool sounds never played are
				// skipped.
				Enumeration<Integer> enu = playedSoundIndexes.keys();

				while (enu.hasMoreElements()) {
					int key = enu.nextElement();
					stopSound(key);

				}
				for (int i = 0; i < soundList.size(); i++) {
					SoundFile f = soundList.get(i);

					if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
						if (f.getPlayer().isPlaying() && !f.isStop) {
							f.getPlayer().stop();
							f.setStop(true);
						}
						f.getPlayer().reset();

					}

				}
			}
		}.run();

	}

	public boolean isSoundOff() {
		return soundOff;
	}

	/**
	 * Turning sound off stops everything that is playing; turning it back on resumes nothing.
	 */
	public void soundSwitchToggle() {
		soundOff = !soundOff;
		if (soundOff) {
			try {
				stopSound();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void bgSoundSwitchToggle() {
		isMusicOff = !isMusicOff;
		if (isMusicOff) {
			try {
				stopSound(SOUND_BGMUSIC);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sounds are added from 0 upward, since inserting at a higher index first would throw; any
	 * exception is swallowed and the remaining sounds stay unloaded.
	 */
	public void loadSounds(Context context) {

		try {
			addSound(SOUND_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER,
					"NinjaScrollBGM.ogg", context);
			addSound(SOUND_GAME_WON, SoundFile.TYPE_SOUND_POOL, "win.ogg",
					context);
			addSound(SOUND_GAME_LOSE, SoundFile.TYPE_SOUND_POOL, "lose.ogg",
					context);
			addSound(SOUND_SCROLL_COLLECT, SoundFile.TYPE_SOUND_POOL,
					"Scrol_ pick_ sound.ogg", context);

		} catch (Exception e) {
		}
	}

	private void addSound(int index, int type, String name, Context c) {
		// For example, win.ogg is opened as sound/win.ogg from the assets.
		SoundFile file = new SoundFile(index, type, "sound/" + name);
		soundList.add(index, file);
		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(index, file.getPath(), c);
		} else {
			MediaPlayer player = new MediaPlayer();
			file.setPlayer(player);
		}

	}

	private void addPoolSound(int Index, String path, Context conext) {
		try {
			AssetFileDescriptor fd = conext.getAssets().openFd(path);
			// Loading is asynchronous; a failure is printed and leaves no map entry, so a later
			// play of that index fails.
			mSoundPoolMap.put(Index, mSoundPool.load(fd, 1));
			fd.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public SoundFile getFile(int index) {
		return soundList.get(index);
	}

	/**
	 * The pool is released first, then every media player is stopped if needed and released, so
	 * neither back-end can play afterwards.
	 */
	public void destroySound() {
		mSoundPool.release();
		for (int i = 0; i < soundList.size(); i++) {
			SoundFile f = soundList.get(i);

			if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				if (f.getPlayer().isPlaying()) {
					f.getPlayer().stop();
					f.setStop(true);
				}
				f.getPlayer().release();

			}

		}
		destroySound = true;
	}

	public boolean isMusicOff() {
		return isMusicOff;
	}

	public void setMusicOff(boolean isMusicOff) {
		this.isMusicOff = isMusicOff;
	}

	private static boolean destroySound = false;
}
