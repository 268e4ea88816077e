/*
 * Checks the DingTalk share entry screen. A share result intent is logged as a stats event with
 * its action, and the screen finishes. An intent with no DingTalk data also finishes it. Only
 * create() is run, so the finish has to happen inside onCreate.
 */
package com.zenritix.com.ddshare;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.ShareConstant;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PushInitializerTest;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    /** The intent DingTalk sends back after a share, as its SDK writes it. */
    private static Intent shareResult(int errCode) {
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Besides the response extras, the intent names the DingTalk package and the send-message
        // command type.
        return new Intent(RuntimeEnvironment.getApplication(), DDShareActivity.class)
                .putExtras(extras)
                .putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, ShareConstant.DD_APP_PACKAGE)
                .putExtra(ShareConstant.EXTRA_COMMAND_TYPE, ShareConstant.COMMAND_SENDMESSAGE_TO_DD);
    }

    @Test
    public void shareResultIsRecordedAndEntryCloses() {
        DDShareActivity ok = Robolectric.buildActivity(DDShareActivity.class, shareResult(BaseResp.ErrCode.ERR_OK)).create().get();
        assertTrue(ok.isFinishing());
        // The event text doubles as the assertion message, so a failure shows what was logged.
        assertTrue(PushInitializerTest.lastStatsEvent(), PushInitializerTest.lastStatsEvent().contains("action=success"));

        DDShareActivity cancel = Robolectric.buildActivity(DDShareActivity.class, shareResult(BaseResp.ErrCode.ERR_USER_CANCEL)).create().get();
        assertTrue(cancel.isFinishing());
        assertTrue(PushInitializerTest.lastStatsEvent(), PushInitializerTest.lastStatsEvent().contains("action=cancel"));
    }

    @Test
    public void plainIntentCloses() {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), DDShareActivity.class);
        // With no extras, either a false return from handleIntent or an exception leads onCreate
        // to finish the screen.
        assertTrue(Robolectric.buildActivity(DDShareActivity.class, plain).create().get().isFinishing());
    }
}
