/*
 * Finishes a WeChat sign-in and hands the user's profile to BindingListenerUtils. The SDK delivers
 * the auth response to onResp, which exchanges a non-empty code for an access token through
 * NetworkUtil.sendWxAPI with code 1. MyHandler case 1 stores openId, accessToken, refreshToken and
 * scope in fields and then asks for the user info with code 4. Case 4 reads those fields back,
 * together with the profile, into a WxBindInfoBean. The handler reports addSuccess or addError and
 * then finishes, while a non-auth response or an empty code finishes without either call; case 1
 * must run before case 4 because case 4 depends on the fields case 1 sets.
 */
package com.prisalin.honeypot.service.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prisalin.honeypot.service.R;
import com.prisalin.honeypot.service.common.entity.wxbind.WxBindInfoBean;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.common.utils.NetworkUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.binding.BindingListenerUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private String TAG = WXEntryActivity.class.getSimpleName();
    private MyHandler handler;
    private IWXAPI api;
    private String GetCodeRequest = GlobalParameter.WX_API_URL + "sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    private String GetUserInfo = GlobalParameter.WX_API_URL + "sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    String openId,accessToken,refreshToken, scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parcel_activity_pay);
        // handleIntent may call onResp, which sends requests through handler, so both api and
        // handler are set up before it runs.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        this.handler = new MyHandler(this);
        api.handleIntent(getIntent(), this);
    }


    /**
     * Created on the main thread in onCreate, so the no-argument Handler constructor makes it
     * handle messages on that thread's Looper; as an inner class it reaches the activity's fields
     * and finish directly.
     */
    private class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity activity) {
            wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // msg.what selects the step: 1 for the token reply and 4 for the user-info reply, the
            // codes this class passes to sendWxAPI; any other value is ignored.
            int flag = msg.what;
            Bundle bundle = msg.getData();
            switch (flag) {
                // access token response
                case 1:
                    try {
                        // 尝试解析字符串为 Json
                        JSONObject jb = new JSONObject(bundle.getString("result"));
                        // getString throws JSONException when a key is missing, so a reply without
                        // openid or the other token fields goes to the catch block and reports an
                        // error.
                        openId = jb.getString("openid");
                        accessToken = jb.getString("access_token");
                        refreshToken = jb.getString("refresh_token");
                        scope = jb.getString("scope");
                        getUserInfo(accessToken, openId);
                    } catch (JSONException ex) {
                        Log.e(TAG, ex.getMessage());
                        BindingListenerUtils.getInstance(WXEntryActivity.this).addError();
                        finish();
                    }
                    break;
                // user info response
                case 4:
                    try {
                        JSONObject jb = new JSONObject(bundle.getString("result"));
                        String headImgUrl = jb.getString("headimgurl");
                        String type = "";
                        // getcode picks the charset used to re-encode the nickname before it is
                        // decoded with the same charset.
                        type = getcode(jb.getString("nickname"));
                        String nickname = new String(jb.getString("nickname").getBytes(type), type);
                        String sex = jb.getString("sex");
                        String province = jb.getString("province");
                        String city = jb.getString("city");
                        String country = jb.getString("country");
                        WxBindInfoBean info = new WxBindInfoBean();
                        info.setAccessToken(accessToken);
                        info.setOpenId(openId);
                        info.setRefreshToken(refreshToken);
                        info.setScope(scope);
                        info.setNickname(nickname);
                        info.setSex(sex);
                        info.setProvince(province);
                        info.setCity(city);
                        info.setCountry(country);
                        info.setHeadimgurl(headImgUrl);
                        // On success the activity finishes here; a parse or encoding error
                        // logs, reports a bind error and finishes in the catch blocks.
                        BindingListenerUtils.getInstance(WXEntryActivity.this).addSuccess(info);
                        finish();
                    } catch (JSONException ex) {
                        Log.e(TAG, ex.getMessage());
                        BindingListenerUtils.getInstance(WXEntryActivity.this).addError();
                        finish();
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.getMessage());
                        BindingListenerUtils.getInstance(WXEntryActivity.this).addError();
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Builds the userinfo URL from the token and openid and sends it with code 4; if either one is
     * null, no request is sent.
     */
    private void getUserInfo(String access_token, String open_id) {
        if (access_token != null && open_id != null) {
            String getUserInfo = String.format(GlobalParameter.WX_API_URL + "sns/userinfo?access_token=%s&openid=%s",access_token,open_id);
            NetworkUtil.sendWxAPI(handler,getUserInfo,4);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e(TAG, "WX code:------>" + baseResp.errCode);
        // type 1: login (SendAuth) response
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast relies on the COMMAND_SENDAUTH check above; code is the authorization code
            // that is exchanged for a token below.
            String code = ((SendAuth.Resp) baseResp).code;
            //就在这个地方，用网络库什么的或者自己封的网络api，发请求去咯，注意是get请求
            if (StringUtils.isNotNullAndEmpty(code)) {
                String access = String.format(GlobalParameter.WX_API_URL + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code","YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",code);
                // Fills the token-exchange URL with the app id, secret and code; the reply comes
                // back to MyHandler as case 1.
                NetworkUtil.sendWxAPI(handler,access,1);
            } else {
                // A null or empty code finishes without calling addError.
                finish();
            }
        } else {
            // Responses of any other type also finish without reporting anything.
            finish();
        }
    }

    /**
     * Requests sent from WeChat to the app are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Returns the first charset in the list that encodes the string and decodes it back unchanged,
     * skipping any charset that throws. A plain ASCII nickname already matches at GB2312. A
     * nickname with an emoji fails GB2312 and ISO-8859-1, which substitute the characters they
     * can't encode, so the search stops at UTF-8.
     */
    private static String getcode(String string) {
        String[] code = new String[]{"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        for (int i = 0; i < code.length; i++) {
            try {
                if (string.equals(new String(string.getBytes(code[i]), code[i]))) {
                    return code[i];
                }
            } catch (Exception e) {
                // unsupported charset: try the next one
            }
        }
        // An empty name is returned when no charset in the list round-trips the string.
        return "";
    }
}
