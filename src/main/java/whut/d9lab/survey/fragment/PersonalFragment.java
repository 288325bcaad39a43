/*
 * Personal tab that shows the logged-in user's account, role, department and cached head image
 * from MyApplication, and sends taps on its rows to the profile, contacts, change-password and
 * about screens. Logging out goes through a confirmation dialog that resets the stored auto-login
 * flag, opens LoginActivity and finishes the current activity. The remaining helpers work on their
 * own: PlaySound posts a sound-only notification, shock runs a vibration pattern, and each
 * setNotification method installs a JPush default notification builder with different sound,
 * vibration and light defaults.
 */
package whut.d9lab.survey.fragment;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import java.util.Random;

import whut.d9lab.survey.R;
import whut.d9lab.survey.activity.AboutUsActivity;
import whut.d9lab.survey.activity.ChangePswActivity;
import whut.d9lab.survey.activity.LoginActivity;
import whut.d9lab.survey.activity.MyRelativeActivity;
import whut.d9lab.survey.activity.PersonalDetailActivity;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.base.BaseFragment;

public class PersonalFragment extends BaseFragment {
	private View view;
	// 头像
	private ImageView headImgPersonal;
	// 用户名称
	private TextView namepersonaltv;
	// 用户所在部门
	private TextView discribepersonaltv;
	// 用户角色
	private TextView rolepersonaltv;
	// 联系人tv
	private TextView relationshipTv;
	// 个人资料区域
	private LinearLayout personalMessageLl;
	// 点击查看联系人详细信息
	private RelativeLayout relationshipPersonalDetailRl;
	// 修改密码
	private RelativeLayout changePwRl;
	// 退出登录
	private RelativeLayout unLoginRl;
	// 关于我们
	private RelativeLayout aboutUsRl;
	private TextView unloginTv;
	private Vibrator mVibrator;
	AudioManager mAudioManager;
	
	private RelativeLayout noticeRl;
	private Switch soundSwitch;
	private Switch shockSwitch;
	
	@Override
	protected int setLayoutResouceId() {
		return R.layout.fragment_personal;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated here and initView is called right after, because initView reads
		// every view from this field and from the user data in MyApplication.
		view = inflater.inflate(R.layout.fragment_personal, null);
		initView();
		return view;
	}

	@Override
	protected void initData(Bundle arguments) {
		
	}

	@Override
	protected void initView() {
		headImgPersonal = (ImageView) view.findViewById(R.id.headImgPersonal);
		namepersonaltv = (TextView) view.findViewById(R.id.namepersonaltv);
		rolepersonaltv = (TextView) view.findViewById(R.id.rolepersonaltv);
		discribepersonaltv = (TextView) view
				.findViewById(R.id.discribepersonaltv);
		relationshipTv = (TextView) view.findViewById(R.id.relationshipTv);
		// The head image is set only when MyApplication holds one; otherwise the layout's default
		// stays.
		if (MyApplication.headImg != null) {
			headImgPersonal.setImageBitmap(MyApplication.headImg);
		}
		// The user entity and its department must already be set, since each call here
		// dereferences them; string concatenation turns the account into text whatever its type.
		namepersonaltv.setText((MyApplication.getInstance().getUserEntity()
				.getAccount()) + "");
		rolepersonaltv.setText(MyApplication.getInstance().getUserEntity()
				.getRole());
		discribepersonaltv.setText(MyApplication.getInstance().getUserEntity()
				.getDepartment().getName());

		personalMessageLl = (LinearLayout) view
				.findViewById(R.id.personalMessageLl);
		relationshipPersonalDetailRl = (RelativeLayout) view
				.findViewById(R.id.relationshipPersonalDetailRl);
		// Each clickable view gets its own MyClickListener; the listener holds no state, so one
		// dispatch by view id serves all of them.
		personalMessageLl.setOnClickListener(new MyClickListener());
		relationshipPersonalDetailRl.setOnClickListener(new MyClickListener());

		changePwRl = (RelativeLayout) view.findViewById(R.id.changePwRl);
		changePwRl.setOnClickListener(new MyClickListener());

		unLoginRl = (RelativeLayout) view.findViewById(R.id.unLoginRl);
		unLoginRl.setOnClickListener(new MyClickListener());

		aboutUsRl = (RelativeLayout) view.findViewById(R.id.aboutUsRl);
		aboutUsRl.setOnClickListener(new MyClickListener());

		unloginTv = (TextView) view.findViewById(R.id.unloginTv);
		unloginTv.setOnClickListener(new MyClickListener());

	

	}

	/**
	 * Posts an empty notification that only plays the default sound, under a random id from 0 to
	 * Integer.MAX_VALUE - 1 seeded by the clock. A fresh id per call keeps an earlier notification
	 * from being overwritten unless the ids collide. The id is returned so the caller can cancel
	 * it.
	 */
	public static int PlaySound(Context context) {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.defaults = Notification.DEFAULT_SOUND;

		Random rand = new Random(System.currentTimeMillis());
		int notificationId = rand.nextInt(Integer.MAX_VALUE);
		manager.notify(notificationId, notification);

		return notificationId;

	}

	/**
	 * The pattern alternates wait and vibrate times in milliseconds, starting with a wait: 1000
	 * off and 1000 on, three times, gives three one-second pulses over six seconds.
	 */
	private void shock() {

		mVibrator = (Vibrator) getActivity().getApplication().getSystemService(
				Context.VIBRATOR_SERVICE);

		// 第一个｛｝里面是节奏数组， 第二个参数是重复起始下标，-1为不重复
		mVibrator
				.vibrate(new long[] { 1000, 1000, 1000, 1000, 1000, 1000 }, -1);

	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void onLazyLoad() {

	}

	class MyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Dispatch is by view id, so a view given this listener but not listed here does
			// nothing.
			switch (v.getId()) {
			case R.id.personalMessageLl:
				startActivity(new Intent(getActivity(), PersonalDetailActivity.class));
				break;
			// 显示点击的联系人相关的信息
			case R.id.relationshipPersonalDetailRl:
				Intent relationshipIntent = new Intent(
						getActivity(),
						MyRelativeActivity.class);
				startActivity(relationshipIntent);
				break;
			case R.id.aboutUsRl:
				Intent aboutUsIntent = new Intent(getActivity(),
						AboutUsActivity.class);
				startActivity(aboutUsIntent);
				break;

			case R.id.changePwRl:
				Intent changePswIntent = new Intent(getActivity(),
						ChangePswActivity.class);
				startActivity(changePswIntent);
				break;
			// Both the logout row and the logout text open the same confirmation dialog.
			case R.id.unLoginRl:
				showUnloginDialog();
				break;
			case R.id.unloginTv:
				showUnloginDialog();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Each setNotification variant replaces JPush's default builder, so whichever runs last
	 * decides how later push notifications look; all of them show the launcher icon and clear on
	 * tap. This one enables sound, vibration and lights.
	 */
	public void setNotification1() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(
				getActivity());
		builder.statusBarDrawable = R.drawable.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS; // 设置默认的声音，震动等
		JPushInterface.setDefaultPushNotificationBuilder(builder);

	}

	/**
	 * Sound and lights, no vibration.
	 */
	public void setNotification2() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(
				getActivity());
		builder.statusBarDrawable = R.drawable.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_SOUND
				| Notification.DEFAULT_LIGHTS; // 设置默认的声音，震动等
		JPushInterface.setDefaultPushNotificationBuilder(builder);

	}

	/**
	 * Vibration and lights, no sound.
	 */
	public void setNotification3() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(
				getActivity());
		builder.statusBarDrawable = R.drawable.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_LIGHTS; // 设置默认的声音，震动等
		JPushInterface.setDefaultPushNotificationBuilder(builder);

	}

	/**
	 * Lights only.
	 */
	public void setNotification4() {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(
				getActivity());
		builder.statusBarDrawable = R.drawable.ic_launcher;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
		builder.notificationDefaults = Notification.DEFAULT_LIGHTS; // 设置默认的声音，震动等
		JPushInterface.setDefaultPushNotificationBuilder(builder);

	}

	// 打开对话框
	public void showUnloginDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("退出登录");
		builder.setMessage("确定退出登录？");
		// The positive button, labelled 取消, only closes the dialog; the logout itself runs from
		// the negative button, labelled 确定.
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}

		}).setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences sp1 = getActivity().getSharedPreferences(
						"autoLoginSp", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp1.edit();
				// commit writes autoLogin as 0 synchronously, so the flag is stored before
				// LoginActivity starts.
				editor.putInt("autoLogin", 0);
				editor.commit();
				Intent it=new Intent(getActivity(),LoginActivity.class);
				// LoginActivity receives both the autologin and autologinInt extras with this
				// launch.
				it.putExtra("autologin", true);
				it.putExtra("autologinInt", 1);
				startActivity(it);
				// Finishing the hosting activity removes it from the back stack, so Back from the
				// login screen does not return here.
				getActivity().finish();
			}

		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

}
