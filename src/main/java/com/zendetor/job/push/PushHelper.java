/*
 * Sets up Umeng push for the app and decides what happens when a push arrives or is tapped. init
 * always configures the Umeng SDK, but does the rest only when SystemConst reports push as
 * enabled. It then registers the phone vendors' push channels, sets up the push agent, installs
 * the message and click handlers from pushSetting, and registers the device, binding a user alias
 * on success. The handlers share state through SystemConst's push badge counter and a stored
 * string of the last shown notification.
 */
package com.zendetor.job.push;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import com.blankj.utilcode.util.SPUtils;
import app.push.message.callback.PushAliasType;

import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    private static final String TAG = PushHelper.class.getSimpleName();

    /**
     * Does only the Umeng pre-initialisation, with the same key and channel that init uses; init
     * does not call it.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", CHANNEL);
    }

    public static final String CHANNEL = "Umeng";

    public static void init(Context context, String imUserId) {
        // An empty caller ID falls back to the user model's userId, which may itself be empty; the
        // alias step below handles that case.
        if(TextUtils.isEmpty(imUserId)){
            imUserId = UserModelManager.getInstance().getUserModel().userId;
        }
        // 初始化
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // Returning here leaves the SDK configured but registers no channels, handlers or device.
        // No alias is bound and pushSetting never runs.
        if (!SystemConst.getPushOpen()) {
            return;
        }

        // 各个推送渠道注册（华为推送，小米推送，魅族推送，oppo推送，vivo推送）
        registerDeviceChannel(context);

        // 友盟PUSH组件初始化
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(context);

        // 设置资源包名
        pushAgent.setResourcePackageName("com.zendetor.job");

        // 初始配置推送设置
        pushSetting(context);
        // 注册推送服务
        String finalImUserId = imUserId;
        // The callback reads finalImUserId, a copy made because anonymous classes capture only
        // effectively final locals, and imUserId may be reassigned above.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("deviceToken --> " + deviceToken);
                String aliasNum = finalImUserId;
                // Without a user ID the alias becomes siteId_pid; for example, site 3 and pid 42
                // give "3_42". With neither value present, no alias is added and only the device
                // token is logged.
                if(TextUtils.isEmpty(aliasNum)){
                    if(!TextUtils.isEmpty(SystemConst.getPid())){
                        aliasNum = SystemConst.getConfig().getSiteId() + "_" + SystemConst.getPid();
                    }
                }
                if (!TextUtils.isEmpty(aliasNum)) {
                    // 绑定别名
                    LogUtils.d("onSuccess: " + aliasNum);
                    pushAgent.addAlias(aliasNum, "NT_Push", PushAliasType.VALUE);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure only logs Umeng's code and description; nothing here retries the
                // registration.
                LogUtils.e("register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });
    }

    /**
     * 推送相关设置
     */
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        mPushAgent.setDisplayNotificationNumber(0);

        // 处理通知栏推送
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Notifications that arrive while no token is stored return before the superclass
                // call, so the default display is skipped and the badge is not changed.
                if (TextUtils.isEmpty(SystemConst.getToken())) {
                    LogUtils.v("未登录不处理消息---");
                    return;
                }
                Map<String, String> extra = msg.extra;
                // The key combines title, text, ticker and the extra msg_push_id, which is empty
                // when there are no extras. It is compared only with the single stored last key,
                // so only back-to-back repeats are dropped: A, A shows once, but A, B, A shows all
                // three.
                String curPushIdStr = msg.title + " - " + msg.text + " - " + msg.ticker + " - " + (extra != null ? extra.get("msg_push_id") : "");
                String lastPushIdStr = SPUtils.getInstance().getString("SP_LAST_PUSH_STR");
                if (!lastPushIdStr.equals(curPushIdStr)) {// 避免重复推送到通知栏问题
                    super.dealWithNotificationMessage(context, msg);
                    LogUtils.i("notification receiver:" + msg.getRaw().toString());
                    LogUtils.v("----------159------------" + (!MyUtils.isExsitMianActivity(context, MainActivity.class)));
                    // The badge goes up only when MainActivity is not running, through
                    // SystemConst's counter; the click and dismiss handlers below take it down
                    // again.
                    if (!MyUtils.isExsitMianActivity(context, MainActivity.class)) {
                        LogUtils.v("----------161------------");
                        // 角标+1
                        BadgeHelper.setCount(SystemConst.addPushBadgeNum(), context);
                    }
                    // The key is stored only after a notification is shown, so a dropped duplicate
                    // leaves the stored key as it was.
                    SPUtils.getInstance().put("SP_LAST_PUSH_STR", curPushIdStr);
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        // 处理通知栏点击
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
                Log.i(TAG, "dealWithCustomAction: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
                // 角标-1
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), context);
                // Routing reads msg.extra. IM messages only post MainShowMessageEvent and stop
                // there, before type is read. Otherwise the type value picks a screen, and a
                // missing type, or one outside 1 to 4, opens nothing beyond what the superclass
                // launchApp already did.
                Map<String, String> customMap = msg.extra;
                if (customMap != null) {
                    if ("im".equals(customMap.get("msg_type"))) {
                        LiveEventBus
                                .get(MainShowMessageEvent.class)
                                .post(new MainShowMessageEvent());
                        return;
                    }
                    String type = msg.extra.get("type");
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }
                    // 1 简历 2职位(岗位) 3企业 4内链
                    switch (type) {
                        case "1":
                            CompanyResumeDetailActivity.skipTo(context, msg.extra.get("id"));
                            break;
                        case "2":
                            String jobId = msg.extra.get("id");
                            // An empty id skips navigation for jobs and companies, while the
                            // resume case passes its id on without this check.
                            if (!TextUtils.isEmpty(jobId))
                                JobDetailActivity.Companion.skipTo(context, Integer.parseInt(jobId));
                            break;
                        case "3":
                            String companyHome = msg.extra.get("id");
                            if (!TextUtils.isEmpty(companyHome))
                                CompanyDetailActivity.Companion.skipToNewTask(context, Integer.parseInt(companyHome));
                            break;
                        case "4":
                            String urlType = msg.extra.get("url");
                            // A non-empty url takes priority and opens WebViewActivity. Only when
                            // it is empty is common read, and a blank common, or one that fails
                            // the received-resume check, opens nothing.
                            if (!TextUtils.isEmpty(urlType)) {
                                WebViewActivity.skipTo(context, urlType, "", false);
                            } else {
                                String common = msg.extra.get("common");
                                if (TextUtils.isEmpty(common)) {
                                    return;
                                }
                                if ("/received-resume".contains(common)) {
                                    // 跳到当前公司的简历列表页
                                    CompanyReceiveResumeActivity.skipTo(context);
                                }
                            }
                            break;
                    }
                }
            }

            // Swiping a notification away lowers the badge just as a tap does, so both ways of
            // clearing a notification take one off SystemConst's counter.
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
                // 角标-1
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), context);
            }

        };
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Registers each phone vendor's push channel with its own credentials; Huawei's registrar
     * takes the application context, while the others take the given context. init calls this
     * before PushAgent.setup.
     */
    private static void registerDeviceChannel(final Context context) {
        //各个平台的注册方法
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);
        HuaWeiRegister.register(context.getApplicationContext());
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
    }

}
