/*
 * Holds process-wide logging settings loaded from LogConfig.properties: a minimum level, a
 * disk-logging flag, and the context used to read them. Until init runs, the level is 0 and disk
 * logging is off.
 */
package cn.solleza.foundation.log;

import android.content.Context;

import cn.solleza.foundation.util.Utils;

import java.io.IOException;

public class Logger {
	private Logger() {
	}

	private static Logger instance;

	public static synchronized Logger getInstance() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}

	private int logLevel = 0; // 日志级别，小于级别的日志则不输出
	private Context context;
	private boolean logToDisk = false; //是否打印到日志文件

	public void init(Context context) throws IOException {
		this.context = context;
		// A non-numeric value makes parseInt throw NumberFormatException; parseBoolean gives false
		// for anything but "true", ignoring case.
		this.logLevel = Integer.parseInt(Utils.readProperty(context, "LogConfig.properties", "logLevel"));
		this.logToDisk = Boolean.parseBoolean(Utils.readProperty(context, "LogConfig.properties", "isLogToDisk"));
	}

	public boolean isLoggable(int level) {
		// A message passes when its level is at least the configured one; for example, level 3
		// passes with logLevel 2.
		return this.logLevel <= level;
	}

	public boolean isLogToDisk() {
		return logToDisk;
	}

	public Context getContext() {
		return context;
	}
}
