/*
 * Sends WeChat requests that open the release build of a mini program, either at a given page path
 * or at its default page. api must be assigned before either launch method runs, since both call
 * it directly.
 */
package app.location;

import com.example.gn.APP;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 打开微信小程序，跳转到指定小程序页面
 */
public final class WxMiniProgramLauncher {
    public static final class Holder {
        public static WxMiniProgramLauncher instance = new WxMiniProgramLauncher();
    }

    public IWXAPI api;

    public final void launchMiniProgram(String mId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mId; // 填小程序原始id
        req.path = path;    // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版

        api.sendReq(req);
    }

    public final void launchMiniProgramUserOnly(String mId) {
        // The app-wide appFlag is cleared before the request is sent. This method sets no path, so
        // WeChat opens the mini program's default page.
        APP.instance.appFlag = false;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mId; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版

        api.sendReq(req);
    }
}
