package cn.actcap.ayc3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentavik.Base;
import com.fentavik.Fad;
import com.fentavik.Fiap;
import com.fentavik.QudaoUse;

/**
 * The game's activity. The native engine draws the game; this class loads it and hands each
 * lifecycle callback on to the ads, the billing front end and the operate center.
 */
public class Girls3 extends Activity {

	static {
		System.loadLibrary("game");
	}

	/** The parts of the Java side that follow the activity's lifecycle. */
	public interface LifeCycle {
		void Create();

		void Start();

		void Restart();

		void Resume();

		void Pause();

		void Stop();

		void Destory();

		void ActivityResult(int requestCode, int resultCode, Intent data);
	}

	private LifeCycle[] parts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Base.mActivity = this;
		Base.ad = new Fad();
		Base.iap = new Fiap();
		parts = new LifeCycle[] { Base.ad, Base.iap, new QudaoUse() };
		for (LifeCycle part : parts) {
			part.Create();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (LifeCycle part : parts) {
			part.Start();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		for (LifeCycle part : parts) {
			part.Restart();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (LifeCycle part : parts) {
			part.Resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (LifeCycle part : parts) {
			part.Pause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (LifeCycle part : parts) {
			part.Stop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (LifeCycle part : parts) {
			part.Destory();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (LifeCycle part : parts) {
			part.ActivityResult(requestCode, resultCode, data);
		}
	}
}
