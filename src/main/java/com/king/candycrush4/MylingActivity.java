/*
 * Hosts the game inside an Android activity and provides static helpers that the rest of the game
 * calls for sharing, text input, privacy and permission prompts, server queries and device checks.
 * onCreate stacks the game view under a splash view in one FrameLayout, registers the WeChat and
 * Weibo SDKs and stores the instance in the static mActivity, which many static helpers read, so
 * those helpers depend on onCreate having run. Many results come back as static flags set from
 * callbacks, onActivityResult and onResume, then read and cleared through paired getters such as
 * IsShareOver, IsTextInputValueUpdate and IsBackFromOtherApps. An image share runs from
 * ShareImageToWechat to ShareBitmapToWeChat, which may detour through Weibo authorization and
 * resume in onActivityResult, and then to ShareToSocialNetwork. The network queries block the
 * calling thread and fall back to false or 0 on any failure.
 */
package com.king.candycrush4;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.boltrend.tool.BoltrendTool;
import com.king.core.GameActivity;
import com.king.core.GameLib;
import com.king.core.activityhelper.PermissionHelper;
import com.king.core.activityhelper.PermissionInterface;
import com.king.ksdk.KingSDK;
import com.king.netease.NeteaseSdkWrapper;
import com.king.web.OpenEmbeddedWebViewUIThread;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.nusdk.helper.NEOnlineInitListener;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WbShareCallback so Weibo share outcomes arrive in the onWbShare methods, and
 * PermissionInterface so a permission helper can ask for the list and request code returned by
 * getPermissions and getPermissionsRequestCode.
 */
public class MylingActivity extends GameActivity
		implements WbShareCallback , PermissionInterface
{
	/**
	 * Shared parent of the game view and the splash view; the splash is removed from it and added
	 * back to it at runtime.
	 */
	private FrameLayout mFrameLayout;

	private SplashView mSplashView;

	/**
	 * Reset in onCreate and set to true by onNewIntent when the SDK wrapper reports that it is
	 * open.
	 */
	private boolean m_bSkipCheckLoginDialog = false;

	// IWXAPI 是第三方app和微信通信的openApi接口
	private static IWXAPI api = null;

	// 微信分享
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	/**
	 * Order details stored by OnChargeRequest; only msOrderId is compared later, against the id
	 * passed to OnChargeSuccess.
	 */
	static String msOrderId = "";
    static double mdCurrencyAmount = 0.0;
    static String msCurrencyType = "";
	/**
	 * Side length in pixels of the square WeChat thumbnail, which bmpToByteArray then turns into a
	 * 150 by 150 JPEG.
	 */
	private static final int THUMB_SIZE = 150;

	/**
	 * Extras of the intent that started the activity or was last delivered to it; getTransaction
	 * rebuilds the WeChat request from them.
	 */
	private static Bundle bundle;

	/**
	 * m_bShareOver turns true when a share attempt ends and is cleared by ShareImageToWechat and
	 * by each IsShareOver read; m_nShareType picks the target, with 0 and 1 going to WeChat and
	 * other values to Weibo.
	 */
	private static boolean m_bShareOver = false;
	private static int 		m_nShareType = 0 ;

	/**
	 * Bitmap held while Weibo authorization runs, so onActivityResult can share it once a valid
	 * token has arrived.
	 */
	public Bitmap mTempBitmap 			= null;

	/**
	 * Created in initWeiBo during onCreate; onNewIntent and onActivityResult both call it, so it
	 * has to exist before either can be delivered.
	 */
	private static WbShareHandler shareHandler;

	/**
	 * Caption for Weibo shares, set through SetWebiText; while it is empty the shared caption
	 * stays empty.
	 */
	public static String mShareWeiboText = "";

	/**
	 * Oauth2AccessToken接口此对象用于封装获取到的Token信息
	 * ，包括 AccessToken、有效期、Refresh Token等数据。
	 */
	private Oauth2AccessToken mAccessToken;

	/**
	 * 微博 SSO 授权处理类
	 */
	private SsoHandler mSsoHandler;

	/** 权限申请自定义类*/
	private PermissionHelper m_PermissionHelper = null;

	/**
	 * Flags set here and read through static getters: an accepted text input, a resume (raised in
	 * every onResume), and the close of the web view opened by OpenBoltrendWebView, whose builder
	 * is replaced on each call.
	 */
	public static boolean mbTextValueUpdate 		= false ;
	public static String  mTextInputValue			= "" 	;
	public static boolean  mbBackFromOtherApps  	= false ;
	public static boolean  mbBackFromClosedWebView	= false ;
	public static BoltrendTool.BuilderWebView mBuildWebView = null;
	
	/**
	 * Most recently created instance, set in onCreate; several static helpers return early or
	 * return defaults while it is still null.
	 */
	private static Activity mActivity 			= null	;

	/**
	 * mbPrivacyIsAgree holds the latest consent answer, and mPrivacyAggreeIsChanged records that
	 * an answer has arrived until SetPrivacyAggreeIsChanged clears it.
	 */
	static Boolean mbPrivacyIsAgree = false;
	static Boolean mPrivacyAggreeIsChanged = false;

	static { System.loadLibrary("myling"); }

	// 注册微信
	private void regToWx()
	{
		// The API is static, so it is created and registered once per process; a later onCreate
		// finds it already set and skips this.
		if (api == null)
		{
			// 通过WXAPIFactory工厂，获取IWXAPI的实例
			api = WXAPIFactory.createWXAPI(this, APP_ID, true);
			// 将该app注册到微信
			api.registerApp(APP_ID);
		}
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		Log.v("MylingActivity", "onCreate");

		// Theme and splash setup come before super.onCreate, because setTheme only affects views
		// created after it is called.
		setTheme(R.style.AppTheme);

		super.setHasSplashScreen(true);
		mSplashView = new SplashView(this);

		super.onCreate(icicle);

		// Native setup runs only after super.onCreate has completed.
		super.InitializeNativeApplication(PlatformProxy.createNativeInstance(this));
		KingSDK.init(this, false);

		// 游戏视图与启动画面共用同一个 FrameLayout 作为父视图
		mFrameLayout = new FrameLayout(this);
		mFrameLayout.addView(mSplashView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Inserted at index 0 so the game view sits beneath the splash view; a FrameLayout draws
		// later children on top of earlier ones.
		mFrameLayout.addView(getGameView(), 0, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		setContentView(mFrameLayout);

		// Lets the screen turn off as usual while the game runs.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Kept for getTransaction, which rebuilds the WeChat request from these extras; the value
		// is null when the intent carried no extras.
		bundle = getIntent().getExtras();

		regToWx() ;
		// Set only after regToWx, so static helpers that need an activity become usable from this
		// point on.
		mActivity 			= this ;
		// Each new instance starts with the WeChat chat share type.
		m_nShareType 		= 0;
	
		initWeiBo();

		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

		// The init listener only logs the result; it takes no action on either success or failure.
		NEOnlineHelper.onCreate(this, new NEOnlineInitListener() {
			@Override
			public void onResponse(String tag, String msg) {
				Log.d("MylingActivity", "1 init response tag = " + tag + " value = " + msg);
				// 初始化结果暂不处理
				if(tag.equalsIgnoreCase("success")) {
				}else if(tag.equalsIgnoreCase("fail")) {
				}
			}
		});

		m_bSkipCheckLoginDialog = false;
	}

	/**
	 * Returns true only if every permission is granted, so an empty array returns true.
	 */
	private boolean checkPermissionAllGranted(String[] permissions) {
		for (String permission : permissions) {
			// 只要有一个权限没有被授予, 则直接返回 false
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Started with startActivity rather than for a result, so no outcome comes back through
	 * onActivityResult and the grant state has to be queried again.
	 */
	private void StartPermissionDialog()
	{
		Log.v("MylingActivity","StartPermissionDialog");

		Intent mIntent = new Intent(this, activity_permission.class);
		mIntent.setAction("my_permission_action");
		mIntent.addCategory("my_permission_category");
		startActivity(mIntent);
	}

	/**
	 * Same launch pattern as StartPermissionDialog, for the single-permission screen, with no
	 * result delivered back.
	 */
	private void StartOnePermissionDialog()
	{
		Log.v("MylingActivity","StartOnePermissionDialog");

		Intent mIntent = new Intent(this, activity_permission_camera.class);
		mIntent.setAction("my_permission_action_camera");
		mIntent.addCategory("my_permission_camera_category");
		startActivity(mIntent);
	}

	/**
	 * Started for a result with request code 101; onActivityResult turns the result code into
	 * consent flags or opens a follow-up page.
	 */
	private void StartPrivacyDialog(Activity activity)
	{
		Log.v("MylingActivity","StartPrivacyDialog");

		Intent mIntent = new Intent(this, activity_game_privacy.class);
		mIntent.setAction("my_game_privacy_action");
		mIntent.addCategory("my_privacy_category");
		startActivityForResult(mIntent,101);
	}

    /**
     * Installs the Weibo SDK and registers the share handler; authorization state starts out empty
     * and is filled in later by SelfWbAuthListener.
     */
    private void initWeiBo()
	{
		// 分享AppKey
		WbSdk.install(this,new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", ""));

		// 快速分享回调初始化
		shareHandler = new WbShareHandler(this);

		shareHandler. registerApp() ;

		mSsoHandler = null;
		mAccessToken = null;

		mAccessToken = null;

	}

	/**
	 * Creates one SsoHandler on the first call and reuses it; the answer arrives through
	 * SelfWbAuthListener, and the exit of the authorization screen arrives through
	 * onActivityResult.
	 */
	public void InitOauth2AccessWeiBo()
	{
		// 微博授权
		if (mSsoHandler == null) {
			mSsoHandler = new SsoHandler(this);
		}

		mSsoHandler.authorize(new SelfWbAuthListener());
	}

	/**
	 * True only when a token exists and its session is still valid; before any authorization
	 * mAccessToken is null, so this returns false.
	 */
	public boolean HasOauth2AccessWeiBo()
	{
		// 检查微博鉴权
		if (mAccessToken != null && mAccessToken.isSessionValid())
			return true ;
		else
			return false ;
	}

	/**
	 * Receives Weibo authorization results: success stores the token on the UI thread and persists
	 * it only if its session is valid, while cancel and failure end the pending share by raising
	 * both share-done flags.
	 */
	public class SelfWbAuthListener implements WbAuthListener {
		@Override
		public void onSuccess(final Oauth2AccessToken token) {
			MylingActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAccessToken = token;
					if (mAccessToken.isSessionValid()) {
						// 保存 Token
						AccessTokenKeeper.writeAccessToken(MylingActivity.this, mAccessToken);
					}
				}
			});
		}

		@Override
		public void cancel() {
			m_bShareOver = true ;
			mShareBackFromWeibo = true ;
		}

		@Override
		public void onFailure(WbConnectErrorMessage errorMessage) {
			// The toast is created with empty text and then filled with the error message from the
			// SDK.
			Toast toast = Toast.makeText(MylingActivity.this, "", Toast.LENGTH_LONG);
			toast.setText(errorMessage.getErrorMessage());
			toast.show();

			m_bShareOver = true ;
			mShareBackFromWeibo = true ;
		}
	}

	@Override
    protected void onNewIntent(Intent intent)
	{
        super.onNewIntent(intent);
        // Replaces the stored extras, so GetFromWechat answers the newest WeChat request.
        bundle = intent.getExtras();

		// Lets the Weibo share handler read any share result carried by the new intent.
		shareHandler.doResultIntent(intent, MylingActivity.this);
		if (NeteaseSdkWrapper.mSDKOpened) {
			m_bSkipCheckLoginDialog = true;
		}
    }

	public void removeSplashScreen()
	{
		// The removal is posted to the game thread and from there to the UI thread, because views
		// may only be changed on the UI thread.
		runOnGameThread(new Runnable() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The parent check means that a repeat call, made after the splash is
						// already gone, does nothing.
						if (mSplashView.getParent() == mFrameLayout) {
							mFrameLayout.removeView(mSplashView);
						}
					}
				});
			}
		});
	}

	public void showSplashScreen(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Adds the splash back only if it is not already attached; because it is added
				// last, it draws over the game view.
				if (mSplashView.getParent() != mFrameLayout) {
					mFrameLayout.addView(mSplashView, new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
				}
			}
		});
	}

	public ViewGroup getViewGroup(){
		return mFrameLayout;
	}

	// 从启动 bundle 中取出微信请求的 transaction
	private static String getTransaction()
	{
		// Any exception while reading the request from the stored extras makes the method return
		// an empty transaction.
		try {
			GetMessageFromWX.Req getMessage = new GetMessageFromWX.Req(bundle);

			return getMessage.transaction;
		}
		catch (Exception e)
		{
            return "";
        }
	}

	public static void ShareContentToWechat(String content)
	{
		// Does nothing until regToWx has created the API.
		if (api == null) return ;

		/**
		 * 初始化一个WXTextObject对象
		 */
		WXTextObject textObject = new WXTextObject();
		textObject.text = content ;

		/**
		 * 用WXTextObject对象初始化一个WXMediaMessage对象
		 */
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObject;
		// 发送文本类型的消息时，title字段不起作用
		msg.description = content ;

		/**
		 * 构造一个Req
		 */
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the request id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// 553779201: 支持朋友圈的最低微信版本
		req.scene = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		/**
		 * 调用api接口，发送数据到微信
		 */
		api.sendReq(req);
	}

	// 微信分享 分享一张图片
	public static boolean ShareImageToWechat(int nShareType)
	{
		Log.v("MylingActivity", "ShareImageToWechat");

		// Returns false without starting a share when the API or the activity is missing, or when
		// the target app is not installed; types below 2 need WeChat and all other types need
		// Weibo.
		if (api == null) 		return false ;

		if (mActivity == null) 	return false ;

		if (nShareType < 2)
		{
			// 请求微信是否在安装
			if (!api.isWXAppInstalled())
			{
				GameLib.showToast("您还未安装微信客户端");
				return false;
			}
		}
		else
		{
			if ( isWeiboInstalled() == false )
			{
				GameLib.showToast("您还未安装新浪微博客户端");
				return false;
			}
		}

		// Records the target and clears the done flag before asking the game view for a bitmap to
		// share.
		m_nShareType = nShareType ;
		m_bShareOver = false ;
		if( m_nShareType == nShareType )
		{
			Log.v("MylingActivity", "m_nShareType == nShareType");
			// SetSaveBitmap is called only when a game view exists, but the method still returns
			// true when there is none.
			if (((GameActivity) mActivity).getGameView() != null)
			{
				Log.v("MylingActivity", "((GameActivity)mActivity).getGameView() != null");
				((GameActivity) mActivity).getGameView().SetSaveBitmap();
			}
		}

		return true ;
	}

	// 判断微信是否安装
	public static boolean IsWXInstalled() {

		// Returns false until regToWx has created the API.
		if (api == null)
			return false;

		return api.isWXAppInstalled();
	}

	// 判断微博是否安装
	public static boolean IsWeiBoInstalled() {

		return isWeiboInstalled();
	}


	// 把bitmap裁剪成正方形后转换成JPEG字节数组
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle)
	{
		// The crop side is the smaller of width and height, taken from the top-left corner; a
		// 200x120 bitmap gives a 120x120 square, and a 150x150 thumbnail is kept whole.
		int width;
		int height;
		if (bmp.getHeight() > bmp.getWidth()) {
			width = bmp.getWidth();
			height = bmp.getWidth();
		} else {
			width = bmp.getHeight();
			height = bmp.getHeight();
		}

		// RGB_565 stores no alpha channel, and the JPEG output has none either.
		Bitmap localBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.RGB_565);
		Canvas localCanvas = new Canvas(localBitmap);

		while (true) {
			localCanvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

			// The source is recycled only after it has been drawn into the copy; when needRecycle
			// is true the caller must not use the bitmap afterwards.
			if (needRecycle)
				bmp.recycle();

			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
			// Quality 100 gives the highest JPEG quality; the canvas bitmap is recycled next
			// because only the bytes are returned.
			localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
			localBitmap.recycle();

			byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();

			try {
				localByteArrayOutputStream.close();
				return arrayOfByte;
			} catch (Exception e) {
			}
			width = bmp.getHeight();
			height = bmp.getHeight();
		}
	}

	@Override
	public void ShareBitmapToWeChat(final Bitmap bmp) {

		Log.v("MylingActivity", "ShareBitmapToWeChat");

		// A Weibo share without a valid token parks the bitmap, recycling any earlier parked one,
		// and starts authorization so the share can continue in onActivityResult; every other case
		// shares at once.
		if (m_nShareType == 2 && !((MylingActivity) mActivity).HasOauth2AccessWeiBo()) {
			if (mTempBitmap != null && !mTempBitmap.isRecycled()) {
				mTempBitmap.recycle();
			}
			mTempBitmap = bmp;
			((MylingActivity) mActivity).InitOauth2AccessWeiBo();
		} else {
			ShareToSocialNetwork(bmp) ;
		}
	}

	public void ShareToSocialNetwork(final Bitmap bmp)
	{
		// Types other than 0 and 1 send the stored caption and the bitmap to Weibo; if
		// shareHandler is null nothing is sent, but the share is still marked as over.
		if( m_nShareType != 0 && m_nShareType != 1 )
		{
			if (shareHandler != null) {
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();// 初始化微博的分享消息
				TextObject textObject = new TextObject();// 初始化 TextObject 对象
				textObject.text = "" ;
				if( mActivity != null ) {
					if (((MylingActivity) mActivity).mShareWeiboText.isEmpty() == false) {
						textObject.text = ((MylingActivity) mActivity).mShareWeiboText;
					}
				}
				textObject.title = "分享图片" ;
				textObject.actionUrl = "https://share.example/u/0000000000" ;
				weiboMessage.textObject = textObject;

				ImageObject imageObject = new ImageObject();// 初始化 ImageObject 对象
				imageObject.setImageObject(bmp);
				weiboMessage.imageObject = imageObject;


				shareHandler.shareMessage(weiboMessage, false);// 发送分享数据
			}
		}
		else {

			WXImageObject imgObj = new WXImageObject(bmp);
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;
			// The thumbnail is scaled before the source is recycled, because a recycled bitmap can
			// no longer be read.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
			bmp.recycle();
			msg.thumbData = bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;
			// 553779201: 支持朋友圈的最低微信版本
			req.scene = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

			// Type 1 keeps the timeline scene when the installed WeChat supports it and otherwise
			// falls back to a chat; type 0 is forced into a chat.
			if(m_nShareType == 0)
			{
				req.scene = SendMessageToWX.Req.WXSceneSession;
			}

			api.sendReq(req);
		}

		// Reached on both branches, so the share counts as over as soon as the request has been
		// handed off.
		m_bShareOver = true ;
	}

	// 响应微信的 GetMessageFromWX 请求
	public static void GetFromWechat(String text)
	{
		// Answers a request that WeChat sent to this app, reusing that request's transaction id
		// for the response; nothing happens before regToWx has run.
		if (api == null) return ;
		/**
		 * 初始化一个WXTextObject对象
		 */
		WXTextObject textObject = new WXTextObject();
		textObject.text = text;

		/**
		 * 用WXTextObject对象初始化一个WXMediaMessage对象
		 */
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObject;
		// 发送文本类型的消息时，title字段不起作用
		msg.description = text;

		/**
		 * 调用api接口，发送数据到微信
		 */
		GetMessageFromWX.Resp resp = new GetMessageFromWX.Resp();
		resp.transaction = getTransaction();
		resp.message = msg;

		api. sendResp(resp);
	}

	private static String buildTransaction(final String type)
	{
		// A null type gives only the millisecond time; otherwise the type is used as a prefix, so
		// "img" at time 12345 gives "img12345".
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

	}


	// 是否分享结束
	public static boolean IsShareOver()
	{
		// Read and clear: only the first call after a share ends returns true.
		boolean bValue = m_bShareOver ;
		m_bShareOver = false ;
		return bValue ;
	}

	public static boolean IsShareWeibo()
	{
		if( m_nShareType == 2 )
			return true ;
		else
			return false ;
	}


	/**
	 * Returns the type to 0, so IsShareWeibo reports false until the next Weibo share starts.
	 */
	public static void ResetShareType()
	{
		m_nShareType = 0 ;
	}

	// 微博
	private static boolean mShareBackFromWeibo = false ;

	/**
	 * Success, cancel and failure all raise the same flag, so callers learn only that the user
	 * came back from Weibo, not the outcome.
	 */
	@Override
	public void onWbShareSuccess()
	{
		mShareBackFromWeibo = true ;
	}

	@Override
	public void onWbShareCancel()
	{
		mShareBackFromWeibo = true ;
	}

	@Override
	public void onWbShareFail()
	{
		mShareBackFromWeibo = true ;
	}

	/**
	 * Unlike IsShareOver, reading this flag does not clear it; ResetShareFromWeibo does.
	 */
	public static boolean IsShareBackFromWeibo()
	{
		return mShareBackFromWeibo ;
	}

	public static void ResetShareFromWeibo()
	{
		mShareBackFromWeibo = false ;
	}

	/**
	 * Opens a document in the custom web view under request code 101, as ShowPrivacy2 and
	 * ShowPrivacy3 do, so the web view's own result also passes through the code-101 branches of
	 * onActivityResult.
	 */
	public void ShowPrivacy1()
	{
		Intent mIntent = new Intent(this, Activity_WebViewCustom.class);
		mIntent.putExtra("url","https://www.game-publisher.example/html/cn/agreement.html");
		mIntent.setAction("my_game_webview_action");
		mIntent.addCategory("my_game_webview_action");
		startActivityForResult(mIntent,101);
	}

	private void ShowPrivacy2()
	{
		Intent mIntent = new Intent(this, Activity_WebViewCustom.class);
		mIntent.putExtra("url","https://www.game-publisher.example/html/cn/privacy.html");
		mIntent.setAction("my_game_webview_action");
		mIntent.addCategory("my_game_webview_action");
		startActivityForResult(mIntent,101);
	}

	private void ShowPrivacy3()
	{
		Intent mIntent = new Intent(this, Activity_WebViewCustom.class);
		mIntent.putExtra("url","https://www.game-publisher.example/html/cn/children.html");
		mIntent.setAction("my_game_webview_action");
		mIntent.addCategory("my_game_webview_action");
		startActivityForResult(mIntent,101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("MylingActivity","onActivityResult requestCode:" + requestCode);

		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes first to the base class, the online helper and the Weibo share
		// handler, whatever its request code.
		NEOnlineHelper.onActivityResult(this, requestCode, resultCode, data);

		// 微博分享结果回调
		shareHandler.doResultIntent(data, MylingActivity.this);

		// For request code 101, result 0 records a refusal and 1 an acceptance, and both mark the
		// answer as changed; results 301 to 303 open the three documents, and 3 shows the privacy
		// dialog again.
		if(requestCode == 101 && resultCode == 0)
		{
			MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
			mbPrivacyIsAgree = false ;
			mPrivacyAggreeIsChanged = true ;

			Log.d("TAG","not");
		}

		if(requestCode == 101 && resultCode == 1)
		{
			MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
			mbPrivacyIsAgree = true;
			mPrivacyAggreeIsChanged = true ;

			Log.d("TAG","yes");
		}

		if(requestCode == 101 && resultCode == 301)
		{
			((MylingActivity)MylingActivity.mActivity).ShowPrivacy1();
		}

		if(requestCode == 101 && resultCode == 302)
		{
			((MylingActivity)MylingActivity.mActivity).ShowPrivacy2();
		}

		if(requestCode == 101 && resultCode == 303)
		{
			((MylingActivity)MylingActivity.mActivity).ShowPrivacy3();
		}

		if(requestCode == 101 && resultCode == 3)
		{
			MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
			Log.d("TAG","repopup privacy dialog");
			this.ShowPrivacyDialogUI("");
		}

		// Forwards the result to the embedded web view's chrome client when one exists.
		if(OpenEmbeddedWebViewUIThread.chromeClient != null){
			OpenEmbeddedWebViewUIThread.chromeClient.onActivityResult(requestCode, resultCode, data);
		}

		/**
		 * 当 SSO 授权 Activity 退出时，该函数被调用。
		 *
		 * @see {@link Activity#onActivityResult}
		 */
		if (mSsoHandler != null)
		{
			// Once authorization has been started, this block runs for results with any request
			// code. A pending share resumes only on RESULT_OK with a valid token, and only a
			// Weibo-type share then sends the parked bitmap; any other outcome ends the share and
			// raises the Weibo-back flag.
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);

			// 授权登录后
			if( m_bShareOver == false ) 	// 分享尚未结束
			{
				if (resultCode == Activity.RESULT_OK && mAccessToken != null && mAccessToken.isSessionValid() )
				{
						// 发起分享
						if( m_nShareType == 2 )
						{
							ShareToSocialNetwork(mTempBitmap);
						}
				}
				else
				{
					m_bShareOver = true ;
					mShareBackFromWeibo = true ;
				}
			}
		}


	}

	@Override
	protected void onResume()
    {
		Log.v("MylingActivity","onResume");

        super.onResume();

		NEOnlineHelper.onResume(this);

        // After a share has finished, the return to the app is reported through the flag of the
        // network used: the wrapper's WeChat flag for types 0 and 1, and the Weibo flag for other
        // types.
        if( m_bShareOver == true  )
        {
            if(m_nShareType == 0 || m_nShareType == 1)
            {
                if(NeteaseSdkWrapper.mShareBackFromWechat == false)
                    NeteaseSdkWrapper.mShareBackFromWechat = true;
            }
            else
            {
                if( mShareBackFromWeibo == false )
                    mShareBackFromWeibo = true ;
            }
        }

		// Raised on every resume, including the first; the game clears it with
		// ClearBackFromOtherAppsMark.
		mbBackFromOtherApps = true ;
    }

	@Override
    protected void onPause()
    {
		Log.v("MylingActivity","onPause");

		super.onPause();

		NEOnlineHelper.onPause(this);
	}


	@Override
	protected void onStop() {

		Log.v("MylingActivity","onStop");
		super.onStop();
		NEOnlineHelper.onStop(this);
	}


	@Override
	protected void onStart() {

		Log.v("MylingActivity","onStart");
		super.onStart();
		NEOnlineHelper.onStart(this);
	}

	@Override
	protected void onRestart() {

		Log.v("MylingActivity","onRestart");
		super.onRestart();
		NEOnlineHelper.onRestart(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy()
	{
		Log.v("MylingActivity","onDestroy");
		// Portrait orientation is requested before the base class tears the activity down.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //竖屏

        super.onDestroy();
		NEOnlineHelper.onDestroy(this);
    }

	public static boolean isWeiboInstalled()
	{
		// Scans the installed packages for the Weibo client, comparing names in lower case;
		// returns false when there is no activity or no package manager.
		if (mActivity == null) return false ;
		PackageManager localPackageManager = mActivity.getApplicationContext().getPackageManager();
		if (localPackageManager == null) return false ;

		for (PackageInfo localPackageInfo : localPackageManager.getInstalledPackages(0))
		{
			if ("com.sina.weibo".equals(localPackageInfo.packageName.toLowerCase(Locale.ENGLISH))) {
				return true;
			}
		}
		return false;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 外部网络判断
	public static boolean IsNetworkOnline()
	{
		// Blocks the calling thread for one GET; returns true only when the server answers 200 and
		// the first character of the body, after an optional byte-order mark, is '2'.
		boolean bIsNetWork = false ;
		HttpURLConnection conn = null;
		try {
			URL url = new URL("https://api.game-server.example/ccfjson/network_status.php?t=2");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				InputStreamReader inRead = new InputStreamReader(in, "utf-8");
				BufferedReader bufferedReader = new BufferedReader(inRead);

				String line = null;
				String strData = "";
				// Lines are joined without separators, so line breaks in the body are dropped.
				while ((line = bufferedReader.readLine()) != null) {
					strData = strData + line;
				}
				bufferedReader.close();
				inRead.close();
				in.close();

				// 去掉 BOM
				if ( strData.charAt(0) == 0xFEFF)
				{
					strData = strData.substring(1) ;
				}

				// An empty body, or a body that held only the mark, makes charAt throw here, and
				// the catch below turns that into false.
				if ( strData.charAt(0) == '2' )
				{
					bIsNetWork = true ;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return bIsNetWork ;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// 从服务器获取环境枚举
	public static int GetEnvironmentEnumFromSever(String client_version)
	{
		// Blocks for one GET with the client version and platform in the query; for example,
		// client_version 1.2.0 adds ?client_version=1.2.0&platform=android. A non-200 status, a
		// parse error or a missing field all return 0.
		int envEnum = 0;
		String url_todir = "https://api.game-server.example/ccfjson/config_env.php";
			HttpURLConnection conn = null;
		try {
			String url = String.format("%s?client_version=%s&platform=android", url_todir, client_version);
			URL urlobj = new URL(url);

			conn = (HttpURLConnection) urlobj.openConnection();
			conn.setRequestMethod("GET");

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				InputStreamReader inRead = new InputStreamReader(in, "utf-8");
				BufferedReader bufferedReader = new BufferedReader(inRead);

				String line = null;
				String strData = "";
				while ((line = bufferedReader.readLine()) != null) {
					strData = strData + line;
				}
				bufferedReader.close();
				inRead.close();
				in.close();
				try {
					JSONArray jsonArray = new JSONArray(strData);

					if (jsonArray.length() > 0) {
						// Expects an array whose first element holds an object under "result", so
						// [{"result":{"server_version":"x","env_enum":"3"}}] returns 3; a missing
						// key throws JSONException and a non-object result throws
						// ClassCastException, and both end in 0.
						JSONObject jsonObject = (JSONObject) jsonArray.getJSONObject(0).get("result");
						envEnum = 0;

						System.out.println(jsonObject.getString("server_version"));
						System.out.println(jsonObject.getString("env_enum"));

						try {
							// env_enum arrives as a string, and a non-numeric value such as "abc"
							// gives 0.
							envEnum = Integer.parseInt(jsonObject.getString("env_enum"));
						} catch (NumberFormatException e) {
							envEnum = 0;
							e.printStackTrace();
						}

						return envEnum;
					}
				} catch (JSONException e) {
					envEnum = 0;
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		// Reached on every failure path and when the array is empty.
		return 0;
	}

	// 从服务器获取客户端环境设置
	public static int GetClientEnvironmentSettingFromServer(String client_version)
	{
		// Makes the same request and does the same parsing as GetEnvironmentEnumFromSever against
		// a different endpoint, and also reads its result from env_enum.
		int envEnum = 0;
		String url_todir = "https://api.game-server.example/ccfjson/config_set.php";
		HttpURLConnection conn = null;
		try {
			String url = String.format("%s?client_version=%s&platform=android", url_todir, client_version);
			URL urlobj = new URL(url);

			conn = (HttpURLConnection) urlobj.openConnection();
			conn.setRequestMethod("GET");

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				InputStreamReader inRead = new InputStreamReader(in, "utf-8");
				BufferedReader bufferedReader = new BufferedReader(inRead);

				String line = null;
				String strData = "";
				while ((line = bufferedReader.readLine()) != null) {
					strData = strData + line;
				}
				bufferedReader.close();
				inRead.close();
				in.close();
				try {
					JSONArray jsonArray = new JSONArray(strData);

					if (jsonArray.length() > 0)
					{
						JSONObject jsonObject = (JSONObject) jsonArray.getJSONObject(0).get("result");
						envEnum = 0;

						System.out.println(jsonObject.getString("server_version"));
						System.out.println(jsonObject.getString("env_enum"));

						try {
							envEnum = Integer.parseInt(jsonObject.getString("env_enum"));
						} catch (NumberFormatException e) {
							envEnum = 0;
							e.printStackTrace();
						}

						return envEnum;
					}
				} catch (JSONException e) {
					envEnum = 0;
					e.printStackTrace();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return 0;
	}

	//  微博分享 分享文字
	public static void SetWebiText(String text)
	{
		mShareWeiboText = text ;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 获得SdkTool集成的sfchannelId
	public static int GetSDKAppId() {

		// Reads an integer from the app's manifest meta-data; returns 0 when there is no activity,
		// no such key, or no meta-data at all, since a null metaData throws inside the try.
		if (mActivity == null) return 0;

		PackageManager localPackageManager = mActivity.getApplicationContext().getPackageManager();
		if (localPackageManager == null) return 0;

		try {
			ApplicationInfo ai = localPackageManager.getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
			if (ai.metaData.containsKey("com.sfchannel.appid"))
			{
				return ai.metaData.getInt("com.sfchannel.appid");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return 0 ;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 判断是否为Debug调试

	public static boolean isApkInDebug()
	{
		// Returns true when there is no activity or the flags cannot be read, so the debug answer
		// is the fallback.
		if (mActivity == null) return true ;
		try
		{
			ApplicationInfo info = mActivity.getApplicationContext(). getApplicationInfo();
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		}
		catch (Exception e)
		{
			e.printStackTrace() ;
		}

		return true ;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////
	// talkingData 接口
	public static void OnTalkingDataEvent(String eventName, String eventContent, String eventExtra)
	{
	}

	/**
	 * Like OnTalkingDataEvent, these hooks accept their arguments and do nothing with them.
	 */
	public static void SetRegisterAndLoginWithAccount(String accountId)
	{
	}

	public static void SetAccountTypeAndLevel(int nType, int nLevel)
	{
	}

	public static void SetMissionState(String missionId, int missionState, String reason)
	{
	}

	public static void SetLogout()
	{
	}

	public static void OnTalkingDataUseItem(int nItemId, int amount)
	{
        Map<String,String> param = new HashMap<String,String>();
        param.put("ItemID", String.valueOf(nItemId));
        param.put("ItemNumbe", String.valueOf(amount));
		return ;
	}

	/**
	 * Keeps the order id, amount and currency of the latest charge request; a later request
	 * overwrites them.
	 */
	public static void OnChargeRequest(String orderId, String iapId, double currencyAmount,
	String currencyType, double virtualCurrencyAmount, String paymentType)
	{
        msOrderId = orderId ;
        mdCurrencyAmount = currencyAmount ;
        msCurrencyType 		= currencyType ;
	}

	public static void OnChargeSuccess(String orderId)
	{
		// Proceeds only for the order id stored by the latest OnChargeRequest.
		if( msOrderId.equals(orderId) )
		{
			Map<String,String> param = new HashMap<String,String>();
			param.put("OrderId", orderId);
		}
	}

	public static void OnTalkingDataPurchase(String itemName, int amount, double price)
	{
        Map<String,String> param = new HashMap<String,String>();
        param.put("ItemName", itemName);
        param.put("ItemNumbeDATrackerr", String.valueOf(amount));
        param.put("VirtualCurrency", String.valueOf(price));
		return ;
	}

	///////////////////////////////////////////////////////////////////////////
	// 复制到剪贴板
	public static void CopyToClipboard(final String sText)
	{
		// Returns quietly when there is no activity; otherwise the clipboard write and the toast
		// run on the UI thread, since a toast needs a thread with a looper.
		if (mActivity == null) {
			return;
		}
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 得到剪贴板管理器
				ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setText(sText);
				Toast tips = Toast.makeText(mActivity, "", Toast.LENGTH_LONG);
				tips.setText("邀请码已复制到剪贴板");
				tips.show();
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	/**
	 * 字符过滤器
	 *
	 * @param input 输入的字符串内容
	 * @return 整串仅由汉字组成时返回空串，否则原样返回
	 * @throws PatternSyntaxException
	 */
	public static String stringFilter(String input) throws PatternSyntaxException
	{
		// Because the pattern is anchored at both ends, replaceAll either empties the whole string
		// or leaves it as it is; a string that mixes one Latin letter with CJK characters comes
		// back unchanged.
		String regEx = "^[\u4e00-\u9fa5]+$"; //仅由汉字组成的整串
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(input);
		return matcher.replaceAll("");
	}

	/**
	 Tests if the string contains emoji-like characters.
	 @param str the string to test
	 @return boolean indicating if the input string contains such characters
	 */
	private static boolean IsEmoji(String str)
	{
		// 补充平面表情、0x2100-0x32FF 符号区、ASCII 后跟组合符号、Latin-1 补充字符
		String regex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]";
		// find succeeds on a match anywhere, so a single such character in a longer string is
		// enough.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);

		if (matcher.find())
			return true;
		else
			return false;
	}

	private static boolean IsChinese(String str)
	{
		// Because of the anchors, find succeeds only when every character is in the CJK range; an
		// empty string or a mixed string gives false.
		String regex = "^[\u4e00-\u9fa5]+$";  //包含仅汉字，没有排除表情符编码
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);

		if (matcher.find())
			return true;
		else
			return false;
	}

	private static boolean IsSpecialChat(String str)
	{
		// Any one listed ASCII or full-width punctuation mark anywhere in the string makes this
		// true.
		String regex = "[_-`~!@#$%^&*()+=|{}':;',\\[\\].<>/?～！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);

		if (matcher.find())
			return true;
		else
			return false;
	}


	// 进入输入界面
	public static void OpenEditText(final int nMaxLength)
	{
		// Returns at once; a top-anchored dialog opens later on the UI thread, and the OK button
		// stores the text, cut to nMaxLength, and raises mbTextValueUpdate for the game to read
		// through GetTextInputValue.
		if (mActivity == null) return;

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.editlayout, null);
				AlertDialog.Builder normalDialog = new AlertDialog.Builder(mActivity, R.style.noTitleDialog);
				normalDialog.setView(dialogView);
				final AlertDialog dialog = normalDialog.show();

				float nHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
				// Places the dialog 5% of the screen height below the top, for example 100 px on a
				// screen 2000 px tall.
				dialog.getWindow().getAttributes().y = (int) (nHeight * 0.05f);
				dialog.getWindow().setGravity(Gravity.TOP);

				final EditText editText = (EditText) dialogView.findViewById(R.id.EditText01);
				int nLen = mTextInputValue.length() ;
				editText.setText(mTextInputValue);
				// Prefills the last stored value and puts the cursor after it.
				editText.setSelection( nLen );


				editText.addTextChangedListener(new TextWatcher() {
					private int textLength = 0;
					int selectionEnd = 0;

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
												  int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before,
											  int count)
					{
						// Only edits that add characters are checked. Typing one character at
						// index 3 gives start 3, before 0 and count 1, so the range 3 to 4 is
						// checked and deleted if it is an emoji, CJK text or a listed symbol.
						if(count-before >= 1)
						{
							CharSequence inputStr = s.subSequence(start+before, start+count);            //获取新插入的字符串

							// 表情符、汉字、特殊符号不允许输入
							if(MylingActivity.IsEmoji(inputStr.toString())
									|| MylingActivity.IsChinese(inputStr.toString())
									|| MylingActivity.IsSpecialChat(inputStr.toString()))
							{
								((SpannableStringBuilder)s).delete(start+before, start+count);
							}
						}

						this.textLength = before + count;
						editText.getText().toString();
						// textLength ends up as the length of the whole current text, not the size
						// of the edit.
						this.textLength = editText.length();
						if (this.textLength > nMaxLength) {
							selectionEnd = editText.length();
						}
					}

					@Override
					public void afterTextChanged(Editable s)
					{

						// When the text is over the limit, one character is removed: the one at
						// index nMaxLength if the cursor is past the limit, otherwise the one
						// before the cursor; with limit 10, eleven characters and the cursor at 5,
						// index 4 goes.
						if (textLength > nMaxLength)
						{
							int select_index = 0;
							if(editText.getSelectionEnd() > nMaxLength)
								select_index = nMaxLength;
							else
								select_index = editText.getSelectionEnd() - 1;

							s.delete(select_index, select_index + 1);
							editText.setText(s.toString());
							editText.setSelection(editText.length());
						}
					}
				});

				Button buttonOk = (Button) dialogView.findViewById(R.id.Button01);
				buttonOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The limit is applied again here, so a longer value never reaches
						// mTextInputValue through this button.
						mTextInputValue = editText.getText().toString() ;
						if( mTextInputValue.length() > nMaxLength  )
						{
							mTextInputValue = mTextInputValue.substring(0, nMaxLength);
						}

						mbTextValueUpdate = true ;

						if( dialog != null )
						{
							dialog.dismiss() ;
						}
					}
				});

			}
		});
	}

	public static void ClearTextInputValue()
	{
		mTextInputValue = "" ;
	}

	public static String GetTextInputValue()
	{
		// Reading clears the update flag, so each accepted input is reported once through
		// IsTextInputValueUpdate.
		mbTextValueUpdate = false ;

		return mTextInputValue ;
	}

	/**
	 * Sets the prefill for the next OpenEditText without raising the update flag.
	 */
	public static void SetTextInputValue(String sTextValue)
	{
		mTextInputValue = sTextValue ;
	}
    
    /**
     * Reports whether every permission in activity_permission's list is granted; it casts the
     * static instance, so onCreate must have run first.
     */
    public static boolean GetBasePermissionIsGranted(String value)
    {
    	MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
    	boolean bIsPermission = mActivity.checkPermissionAllGranted(activity_permission.mPermissionsArrays) ;

		Log.v("MylingActivity","GetBasePermissionIsGranted:" + bIsPermission);

		
    	return bIsPermission ;
    }

  	/**
  	 * Opens the permission screen; no result is delivered, so the grant state has to be queried
  	 * again afterwards.
  	 */
  	public static void ShowBasePermissionUI(String value)
    {
    	MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
 		mActivity.StartPermissionDialog() ;
    }

   	public static boolean GetOnePermissionIsGranted(String value)
    {
    	MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
    	boolean bIsPermission = mActivity.checkPermissionAllGranted(activity_permission_camera.mPermissionsArrays) ;
    	
    	return bIsPermission ;
    }

   	public static void ShowOnePermissionUI(String value)
    {
    	MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
 		mActivity.StartOnePermissionDialog() ;
    }
    
    ////////////////////////////////////////////////////////////
    // 游戏隐私协议
    public static void ShowPrivacyDialogUI(String value)
    {
    	// The answer comes back through onActivityResult with request code 101.
    	MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;
 		mActivity.StartPrivacyDialog(mActivity) ;
    }

	/**
	 * Returns the stored answer, which stays false until a code-101 result or SetPrivacyIsAgreed
	 * sets it.
	 */
	public static boolean GetPrivacyIsAgreed(String value)
	{
		MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;

		Log.v("MylingActivity  GetPrivacyIsAgreed:",value);
		Log.v("MylingActivity  mbPrivacyIsAgree:", String.valueOf(mbPrivacyIsAgree));

		return mbPrivacyIsAgree;
	}

	public static void SetPrivacyIsAgreed(String value)
	{
		MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;

		// Only the exact string "1" counts as agreement; any other value, null included, stores
		// false.
		if("1".equals(value))
		{
			mbPrivacyIsAgree = true;
			Log.v("MylingActivity  SetPrivacyIsAgreed:",value);
		}
		else
		{
			mbPrivacyIsAgree = false;
			Log.v("MylingActivity  SetPrivacyIsAgreed:",value);
		}

	}

	public static boolean GetPrivacyAggreeIsChanged(String value)
	{
		MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;

		return mPrivacyAggreeIsChanged;
	}

	public static void SetPrivacyAggreeIsChanged(String value)
	{
		MylingActivity mActivity = (MylingActivity)MylingActivity.mActivity ;

		Log.v( "MylingActivity  PrivacyAggreeIsChanged:",value);

		if("1".equals(value))
		{
			mPrivacyAggreeIsChanged = true;
		}
		else
		{
			mPrivacyAggreeIsChanged = false;
		}
	}

  	public static boolean IsTextInputValueUpdate( )
  	{
  		return mbTextValueUpdate ;
  	}

	public static boolean IsBackFromOtherApps( )
  	{
  		return mbBackFromOtherApps ;
  	}

	public static void ClearBackFromOtherAppsMark( )
  	{
  		mbBackFromOtherApps = false ;
  	}

	public static boolean IsBackFromClosedWebView( )
  	{
  		return mbBackFromClosedWebView ;
  	}

	public static void ClearBackFromClosedWebViewMark( )
  	{
		mbBackFromClosedWebView = false ;
  	}

	public static int GetNotchSafeShift()
	{
		int nSafeShift = 0 ;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			// Top safe-area inset in pixels on Android 9 and later; 0 on older versions, before
			// the decor view has insets, or on screens without a cutout.
			WindowInsets wi = mActivity.getWindow().getDecorView().getRootWindowInsets();
			if (wi != null)
			{
				DisplayCutout cutout = wi.getDisplayCutout();

				if (cutout != null)
				{
					nSafeShift = cutout.getSafeInsetTop();
				}
			}
		}

		return nSafeShift ;
	}

	// 渠道策略2 全局接口
public static void OpenBoltrendWebView(String sURL, boolean bSkip)
{
    if(mActivity == null) return ;
    
	
    // Each call builds a new web view builder; closing the view raises mbBackFromClosedWebView,
    // which the game clears with ClearBackFromClosedWebViewMark.
    mBuildWebView = null;
    mBuildWebView = new BoltrendTool.BuilderWebView(mActivity);
	mBuildWebView.create().show(sURL, new BoltrendTool.WebViewCallBack() {
            @Override
            public void CloseWebView() {
				mbBackFromClosedWebView = true ;
            }
        });


}

	/**
	 * The helper's list holds a single entry, phone state, which is requested with code 10000.
	 */
	@Override
	public String[] getPermissions() {
		return new String[]{
				Manifest.permission.READ_PHONE_STATE
		};
	}

	@Override
	public int getPermissionsRequestCode() {
		return 10000;
	}

	/**
	 * These permission and web view callbacks are accepted and leave their arguments unused.
	 */
	@Override
	public void requestPermissionsSuccess() {

	}

	@Override
	public void requestPermissionsFail() {

	}

	@Override
	public void onWebViewBackKeyDown() {

	}

	@Override
	public void onWebViewBackKeyUp() {

	}

	@Override
	public void onWebViewMessage(int id, String message, String param1, String param2) {

	}

	@Override
	public void onWebViewPageLoadError(int id, String error) {

	}

	@Override
	public void onWebViewPageLoadSuccess(int id) {

	}

	public static String GetItemNameByID(int nItemID)
	{
		// Maps item ids to fixed English names, returning "No Item Name" for an id not listed; it
		// differs from GetItemName only for 65003, 65071 and 65073, which get short lowercase
		// names here.
		String sItemName = "No Item Name";

		switch (nItemID) {
			case 12006:
				sItemName = "Lollipophammer X1";
				break;
			case 12007:
				sItemName = "Lollipophammer X3";
				break;
			case 12008:
				sItemName = "Lollipophammer X9";
				break;
			case 12009:
				sItemName = "Lollipophammer X18";
				break;
			case 12010:
				sItemName = "Striped Lollipophammer X1";
				break;
			case 12011:
				sItemName = "Striped Lollipophammer X3";
				break;
			case 12012:
				sItemName = "Striped Lollipophammer X9";
				break;
			case 12013:
				sItemName = "Striped Lollipophammer X18";
				break;
			case 12014:
				sItemName = "Wrapped Lollipophammer X1";
				break;
			case 12015:
				sItemName = "Wrapped Lollipophammer X3";
				break;
			case 12016:
				sItemName = "Wrapped Lollipophammer X9";
				break;
			case 12017:
				sItemName = "Wrapped Lollipophammer X18";
				break;
			case 65003:
				sItemName = "uselollipop";
				break;
			case 65071:
				sItemName = "usestriped";
				break;
			case 65073:
				sItemName = "usewrapped";
				break;
			case 65002:
				sItemName = "Add Life X5";
				break;
			case 65004:
				sItemName = "Add ExtraMoves X5";
				break;
		}

		return sItemName ;
	}

	public static String GetItemName(int nItemID)
	{
		// Uses the same table as GetItemNameByID, except that 65003, 65071 and 65073 get full
		// display names.
		String sItemName = "No Item Name";

		switch (nItemID) {
			case 12006:
				sItemName = "Lollipophammer X1";
				break;
			case 12007:
				sItemName = "Lollipophammer X3";
				break;
			case 12008:
				sItemName = "Lollipophammer X9";
				break;
			case 12009:
				sItemName = "Lollipophammer X18";
				break;
			case 12010:
				sItemName = "Striped Lollipophammer X1";
				break;
			case 12011:
				sItemName = "Striped Lollipophammer X3";
				break;
			case 12012:
				sItemName = "Striped Lollipophammer X9";
				break;
			case 12013:
				sItemName = "Striped Lollipophammer X18";
				break;
			case 12014:
				sItemName = "Wrapped Lollipophammer X1";
				break;
			case 12015:
				sItemName = "Wrapped Lollipophammer X3";
				break;
			case 12016:
				sItemName = "Wrapped Lollipophammer X9";
				break;
			case 12017:
				sItemName = "Wrapped Lollipophammer X18";
				break;
			case 65003:
				sItemName = "Lollipophammer";
				break;
			case 65071:
				sItemName = "Striped Lollipophammer";
				break;
			case 65073:
				sItemName = "Wrapped Lollipophammer";
				break;
			case 65002:
				sItemName = "Add Life X5";
				break;
			case 65004:
				sItemName = "Add ExtraMoves X5";
				break;
		}

		return sItemName ;
	}


}
