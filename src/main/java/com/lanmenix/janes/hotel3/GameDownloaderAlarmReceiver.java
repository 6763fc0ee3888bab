/*
 * Gives GameDownloaderServiceImpl as the downloader service class that the base alarm receiver
 * asks for.
 */
package com.lanmenix.janes.hotel3;

import com.lanmenix.RSEngine.GooglePlay.GooglePlayDownloaderAlarmReceiver;

public class GameDownloaderAlarmReceiver extends GooglePlayDownloaderAlarmReceiver {

	@Override
	public Class<?> getGameDownloaderServiceClass() {
		return GameDownloaderServiceImpl.class;
	}

}
