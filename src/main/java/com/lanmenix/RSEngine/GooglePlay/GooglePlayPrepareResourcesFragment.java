/*
 * Chooses the first status from whether the expansion file already exists, and starts the service
 * only when the file is missing. Later states come from the service's broadcasts. They are shown
 * only while the fragment is started, since the receiver is registered in onStart and removed in
 * onStop.
 */
package com.lanmenix.RSEngine.GooglePlay;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmenix.RSEngine.R;

/**
 * Shows the subclass's layout with the state of the main expansion file: ready when it is there,
 * else the downloader service is started and each state it reports is shown.
 */
public abstract class GooglePlayPrepareResourcesFragment extends Fragment {

	private TextView mStatus;

	private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the extra shows the failed state.
			mStatus.setText(intent.getIntExtra(GooglePlayDownloaderServiceImpl.EXTRA_STATE,
					R.string.state_failed));
		}
	};

	public abstract int getContentViewId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(getContentViewId(), container, false);
		mStatus = view.findViewById(R.id.status);
		Context context = getActivity();
		if (GooglePlayDownloaderServiceImpl.getExpansionFile(context).exists()) {
			mStatus.setText(R.string.state_ready);
		} else {
			mStatus.setText(R.string.state_downloading);
			// An implicit intent limited to this package. Reports sent while the fragment is
			// stopped are missed, and the text keeps its last value.
			context.startService(new Intent(GooglePlayDownloaderServiceImpl.ACTION_DOWNLOAD)
					.setPackage(context.getPackageName()));
		}
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Not exported, so only this app's own broadcasts reach it.
		getActivity().registerReceiver(mStateReceiver,
				new IntentFilter(GooglePlayDownloaderServiceImpl.ACTION_STATE),
				Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onStop() {
		getActivity().unregisterReceiver(mStateReceiver);
		super.onStop();
	}
}
