// Host harness: stands in for the WeChat app on the phone, as seen through the WeChat SDK's WXAPIFactory. The app
// is installed; a sign-in request (SendAuth) is answered with the auth code a test hands over in authCode (once; none: the
// user cancels), delivered to the app's WXEntryActivity as WeChat does. It is sign-in only: no other request runs.
package com.prisalin.honeypot.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class ShadowWXAPIFactory {
    /** The code the backend stand-in knows, which the WeChat user approves once; null: the user cancels. */
    public static String authCode;

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWeChat(context);
    }

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWeChat(context);
    }

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int flags) {
        return new StandInWeChat(context);
    }

    private static final class StandInWeChat implements IWXAPI {
        private final Context context;

        StandInWeChat(Context context) {
            this.context = context;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = authCode;
            authCode = null;
            resp.state = ((SendAuth.Req) req).state;
            resp.errCode = resp.code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
            Bundle b = new Bundle();
            resp.toBundle(b);
            context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtras(b).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) return false;
            handler.onResp(new SendAuth.Resp(intent.getExtras()));
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean registerApp(String appId, long flags) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }
    }
}
