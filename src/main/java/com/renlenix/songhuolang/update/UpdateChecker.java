/*
 * Drives the in-app update flow. Construction reads the installed versionName and posts a version
 * query; VersionCallback stores the reply in versionInfo and, when its version differs, starts
 * VersionCheckTask, whose outcome reaches UpdateHandler as a CODE_ value. The handler then shows
 * the confirm dialog or downloads at once, and DownloadThread finishes by calling installApk. The
 * fields are package-visible so these helper classes can share them.
 */
package com.renlenix.songhuolang.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import com.renlenix.songhuolang.bean.VersionInfo;
import com.renlenix.songhuolang.common.common.AppHelper;
import com.renlenix.songhuolang.http.HttpHelper;

import org.xutils.http.HttpMethod;

import java.io.File;

/**
 * 应用程序更新工具包
 * 
 * 
 */
public class UpdateChecker {

	/**
	 * Values for Message.what sent from worker threads to UpdateHandler; each selects one branch
	 * of its switch.
	 */
	static final int CODE_NO_UPDATE = 0;
	static final int CODE_UPDATE_FOUND = 1;
	static final int CODE_CHECK_FAILED = 2;
	static final int CODE_DOWNLOAD_FAILED = 3;

	/** 当前程序版本 */
	String currentVersion;

	/** 上下文对象 */
	Context context;

	/** 显示模式 默认为手动模式 */
	int mode = 0;

	/** 版本信息 */
	VersionInfo versionInfo;

	/** 消息处理器 */
	Handler handler;

	AppHelper commonUtils;
	private HttpHelper jsonRequester;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 * @param mode
	 *            显示模式 0为手动 1为自动
	 */
	public UpdateChecker(Context context, int mode) {
		versionInfo = new VersionInfo();
		// A Handler made with no arguments binds to the Looper of the thread that runs this
		// constructor, so the checker must be built on a thread that has one, normally the main
		// thread, where the toasts and dialogs then appear.
		handler = new UpdateHandler(this);
		this.context = context;
		this.mode = mode;
		commonUtils = new AppHelper(context);
		jsonRequester = new HttpHelper();
		try {
			// If the package lookup throws, currentVersion stays null and the request URL below
			// ends in the text null.
			currentVersion = getCurrentVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		jsonRequester.getJson(HttpMethod.POST, "http://update.example/api/version/update/version_android/"+currentVersion, new VersionCallback(this));
	}
    
	/**
	 * 获取当前客户端版本信息
	 */
	final String getCurrentVersion() throws PackageManager.NameNotFoundException {
		PackageInfo info = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0);
		return info.versionName;
	}

	/**
	 * 显示版本更新对话框
	 */
	protected void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("版本升级");
		builder.setMessage(versionInfo.getDesc());

		builder.setPositiveButton("确定", new ConfirmClickListener(this));

		builder.setNegativeButton("取消", new CancelClickListener(this));

		builder.create().show();
	}

	/**
	 * 安装应用
	 */
	protected void installApk(File file) {
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());// 结束掉当前的进程
	}

	/**
	 * 自动更新,不弹出确认对话框
	 */
	public void autoUpdate() {
		// 下载apk
		startDownload();
	}

	/**
	 * 开始下载APK文件
	 */
	protected void startDownload() {

		ProgressDialog pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载更新");
		pd.show();
		// 开启一个线程下载文件
		new DownloadThread(this, pd).start();
	}
}
