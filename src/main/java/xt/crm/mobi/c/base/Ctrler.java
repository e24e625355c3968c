package xt.crm.mobi.c.base;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The app's controller, one per app; holds the system properties of assets/system.properties. */
public class Ctrler {

	private static Ctrler instance;
	private final Properties systemProperties = new Properties();

	private Ctrler(Context context) {
		try (InputStream in = context.getAssets().open("system.properties")) {
			systemProperties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized Ctrler getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so the singleton holds no activity.
			instance = new Ctrler(context.getApplicationContext());
		}
		return instance;
	}

	/** The named system property, or null where there is none. */
	public String getSystemProperty(String name) {
		return systemProperties.getProperty(name);
	}
}
