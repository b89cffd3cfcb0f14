/*
 * Streams an HTTP response body into a file with the given name at the root of external storage,
 * and reports the running byte count to a progress dialog. When external storage is not mounted,
 * it returns null and makes no network call; an existing file with the same name is truncated and
 * rewritten.
 */
package com.renlenix.songhuolang.update;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载器
 * 
 * 
 */
public class FileDownloader {
	/**
	 * 通过URL下载文件
	 * 
	 * @param url
	 *            url路径
	 * @param pd
	 *            显示下载进度的ProgressDialog
	 * @param fileName
	 *            自定义文件名称
	 * @return 下载的文件,sdcard不可用时为null
	 * @throws IOException
	 *            下载或写入失败
	 */
	public static File getFileFromServer(String url, ProgressDialog pd,
			String fileName) throws IOException {
		// 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5 * 1000);
			// The bar's maximum is the Content-Length value, which HttpURLConnection gives as -1
			// when the server does not send one; only connecting has the 5-second limit.
			pd.setMax(conn.getContentLength());
			InputStream inputStream = conn.getInputStream();
			File file = new File(Environment.getExternalStorageDirectory(),
					fileName);
			FileOutputStream fos = new FileOutputStream(file);
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			byte[] buffer = new byte[1024];
			int length;
			int total = 0;
			// Progress is the total of bytes written; for example, a 2500-byte body read in full
			// 1024-byte chunks reports 1024, 2048, then 2500.
			while ((length = (bis.read(buffer))) != -1) {
				fos.write(buffer, 0, length);
				total += length;

				pd.setProgress(total);
			}
			fos.close();
			bis.close();
			inputStream.close();
			return file;
		} else
			return null;
	}
}
