/*
 * Application start-up that restores the saved login session into static fields and sets up the
 * video player, toast and X5 web libraries. The static fields are shared, process-wide state that
 * any screen can read once onCreate has run. sHA1 builds the colon-separated SHA-1 fingerprint of
 * the app's first signing certificate, and onCreate logs it.
 */
package com.prirevex.maxiu;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jzvd.Jzvd;

import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.SPUtils;
import com.tencent.smtt.sdk.QbSdk;

import es.dmoral.toasty.Toasty;

import java.security.MessageDigest;
import java.util.Locale;

public class MyApp extends Application {
	/**
	 * Session fields that stay at their defaults unless a saved token is found; MEMBERID defaults
	 * to the string "0".
	 */
	public static int id;
	public static String memberName="";
	public static String signature="";
	public static String memberAvatar="";
	public static int memberSex;
	
	public static boolean isLogin = false;
	public static String MEMBERID="0";
	public static String token = "";
	public static String nickName="";
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("SH1",sHA1(this));
		MultiDex.install(this);
		Jzvd.WIFI_TIP_DIALOG_SHOWED=true;
		token = SPUtils.get(this, Contact.token, "");
		// A non-empty stored token is the only test for being logged in; the other profile values
		// are read from storage only in that case.
		if (token.length() != 0) {
			isLogin = true;
			MEMBERID= SPUtils.get(this, Contact.memberId, "0");
			memberSex= SPUtils.get(this, Contact.memberSex, 0);
			id= SPUtils.get(this,Contact.id,0);
			memberName= SPUtils.get(this,Contact.memberName,"");
			signature= SPUtils.get(this,Contact.signature,"");
			nickName=SPUtils.get(this,Contact.NickName,"");
			memberAvatar=SPUtils.get(this,Contact.memberAvatar,"");
		}
		Toasty.Config.getInstance().allowQueue(false).apply();
		QbSdk.setDownloadWithoutWifi(true);

		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

			@Override
			public void onViewInitFinished(boolean arg0) {
				// x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
			}

			@Override
			public void onCoreInitFinished() {

			}
		};
		// x5内核初始化接口
		QbSdk.initX5Environment(getApplicationContext(), cb);

	}

	public static String sHA1(Context context) {
		try {
			PackageInfo info=context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			byte[] cert=info.signatures[0].toByteArray();
			MessageDigest md=MessageDigest.getInstance("SHA1");
			byte[] publicKey=md.digest(cert);
			StringBuffer hexString=new StringBuffer();
			for(int i=0;i<publicKey.length;i++){
				// Masking with 0xFF turns a negative byte into its unsigned value, and one-digit
				// results get a leading zero, so 0x0A becomes "0A".
				String appendString=Integer.toHexString(0xFF&publicKey[i]).toUpperCase(Locale.US);
				if(appendString.length()==1)
					hexString.append("0");
				hexString.append(appendString);
				hexString.append(":");
			}
			String result=hexString.toString();
			// Drops the trailing colon; a 20-byte SHA-1 digest yields 59 characters.
			return result.substring(0, result.length()-1);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a missing package or digest algorithm, returns null rather than
			// throwing.
			return null;
		}
	}

}
