/*
 * Tells the base prepare-resources fragment to use the activity_main layout as its content view.
 */
package com.lanmenix.janes.hotel3;

import com.lanmenix.RSEngine.GooglePlay.GooglePlayPrepareResourcesFragment;

public class GamePrepareResourcesFragment extends GooglePlayPrepareResourcesFragment {

	@Override
	public int getContentViewId() {
		return R.layout.activity_main;
	}
	
}
