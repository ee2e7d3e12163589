package cn.solleza.dmlogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.event.AvatarUpdateEvent;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.event.LogoutEvent;
import cn.solleza.projectfoundation.event.NicknameUpdateEvent;
import cn.solleza.projectfoundation.event.SignatureUpdateEvent;
import cn.solleza.projectfoundation.model.ThirdPartyAccount;
import cn.solleza.projectfoundation.model.User;
import cn.solleza.projectfoundation.store.UserStore;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.StringRes;

/**
 * Native graphics make Bitmap create, compress and decode work on real pixels, which the width and
 * height assertions depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileActivityTest extends AccountTest {

    private static void writePicture(String path, int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Any solid colour serves here; only the picture's size is checked.
        picture.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks a picture from the dialog's camera (top) or gallery (bottom) action; returns the avatar URL it gave. */
    private String pick(UserProfileActivity profile, boolean camera, int width, int height) throws Exception {
        // Keeping the old avatar lets the wait below end only once a new URL has been stored.
        String before = UserStore.getInstance().getAvatar();
        profile.findViewById(IdRes.avatarFrame).performClick();
        // The camera choice is the dialog's top action and the gallery choice is its bottom
        // action.
        profile.actionDialog.findViewById(camera ? IdRes.topAction : IdRes.bottomAction).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        Intent result = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // As a camera would, this writes the picture to the Uri the capture intent gave as
            // EXTRA_OUTPUT. The result intent stays empty in this case.
            writePicture(((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), width, height);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
            File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
            writePicture(picked.getPath(), width, height);
            // For the gallery, the picture's file Uri comes back as the result data.
            result.setData(Uri.fromFile(picked));
        }
        // Delivers RESULT_OK for the very intent the screen started, which makes the screen crop
        // and upload the picture.
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_OK, result);
        waitFor(() -> !UserStore.getInstance().getAvatar().equals(before));
        return UserStore.getInstance().getAvatar();
    }

    private static int shownWidth(CjjImageView view) {
        // Returns -1 when the view holds no bitmap drawable, so a wait for a given width cannot
        // succeed early.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
    }

    @Test
    public void avatarFromGalleryOrCameraIsCroppedUploadedAndShownThenOpensFullSize() throws Exception {
        JsonObject account = account(freshMobile(), "pw1234");
        signIn(account);
        UserProfileActivity profile = open("dmlife://userProfile");
        assertEquals(account.get("nickName").getAsString(), text(profile, IdRes.profile_nick_name));
        assertEquals(account.get("mobile").getAsString(), text(profile, IdRes.profile_mobile));

        // A 30×20 gallery picture is uploaded as 20×20, which is a square of the shorter side. A
        // 24×40 camera picture likewise shows 24 wide.
        String url = pick(profile, false, 30, 20);
        assertEquals(url, account.get("avatar").getAsString());
        // state.avatars is keyed by the text after the URL's last '/'.
        byte[] stored = state.avatars.get(url.substring(url.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(20, uploaded.getWidth());
        assertEquals(20, uploaded.getHeight());
        waitFor(() -> shownWidth(profile.avatarView) == 20);
        assertEquals(string(StringRes.upload_success), ShadowToast.getTextOfLatestToast());
        assertTrue(events.has(AvatarUpdateEvent.class));

        String cameraUrl = pick(profile, true, 24, 40);
        // Each upload is expected to give a new URL.
        assertFalse(cameraUrl.equals(url));
        waitFor(() -> shownWidth(profile.avatarView) == 24);

        profile.avatarView.performClick();
        Intent big = nextStarted();
        // The full-size screen receives the avatar URL as the imagePath query parameter.
        assertEquals(cameraUrl, big.getData().getQueryParameter("imagePath"));
        BigImageActivity image = launch(big);
        waitFor(() -> shownWidth((CjjImageView) image.findViewById(IdRes.big_avatar)) == 24);
        image.onBackPressed();
        assertTrue(image.isFinishing());
        profile.findViewById(IdRes.title_back).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void nicknameAndSignatureAreSavedAndShownAndAnEmptyNicknameIsRefused() throws Exception {
        JsonObject account = account(freshMobile(), "pw1234");
        signIn(account);
        UserProfileActivity profile = open("dmlife://userProfile");
        profile.findViewById(IdRes.profile_nick_name_frame).performClick();
        NickNameEditActivity nick = launch(nextStarted());
        assertEquals(account.get("nickName").getAsString(), nick.nickNameEdit.getText().toString());

        // An empty nickname is refused with a save_fail toast, and the edit screen stays open.
        nick.nickNameEdit.setText("");
        nick.findViewById(IdRes.title_action).performClick();
        waitFor(() -> !nick.progressDialog.isShowing());
        assertEquals(string(StringRes.save_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        nick.nickNameEdit.setText("Grace");
        nick.findViewById(IdRes.title_action).performClick();
        waitFor(nick::isFinishing);
        // The saved nickname reaches the account JsonObject, and the already open profile shows it
        // without a reopen.
        assertEquals("Grace", account.get("nickName").getAsString());
        assertEquals("Grace", text(profile, IdRes.profile_nick_name));
        assertTrue(events.has(NicknameUpdateEvent.class));

        profile.findViewById(IdRes.profile_signature_frame).performClick();
        SignatureEditActivity signature = launch(nextStarted());
        signature.signatureEdit.setText("Long run");
        signature.findViewById(IdRes.title_action).performClick();
        waitFor(signature::isFinishing);
        assertEquals("Long run", account.get("signature").getAsString());
        assertEquals("Long run", text(profile, IdRes.profile_signature));
        assertTrue(events.has(SignatureUpdateEvent.class));
    }

    @Test
    public void unbindingAsksThenRemovesTheAccountAndBindingAddsOne() throws Exception {
        JsonObject account = account(freshMobile(), "pw1234");
        // A thirdParties entry with type "2" is shown on the qq row under its name.
        account.getAsJsonArray("thirdParties").add(JsonParser.parseString("{\"type\":\"2\",\"name\":\"my_qq\",\"accountId\":\"qq-5\"}"));
        signIn(account);
        UserProfileActivity profile = open("dmlife://userProfile");
        assertEquals("my_qq", text(profile, IdRes.profile_qq_name));
        profile.findViewById(IdRes.profile_qq_frame).performClick();
        // A bound row asks before unbinding; btn_p in the latest dialog confirms.
        assertTrue(profile.unbindDialog.isShowing());
        ShadowDialog.getLatestDialog().findViewById(IdRes.btn_p).performClick();
        waitFor(() -> !profile.loadingDialog.isShowing());
        assertEquals(string(StringRes.profile_bind_account), text(profile, IdRes.profile_qq_name));
        assertTrue(UserStore.getInstance().getThirdParties().isEmpty());
        // The unbind clears the entry both from UserStore and from the account JsonObject.
        assertEquals(0, account.getAsJsonArray("thirdParties").size());

        // The wechat bind is expected to go ahead once this package is installed. The row then
        // shows the name the bind returned.
        install("com.tencent.mm");
        profile.findViewById(IdRes.profile_wechat_frame).performClick();
        waitFor(() -> text(profile, IdRes.profile_wechat_name).equals("微信用户"));
        ThirdPartyAccount bound = UserStore.getInstance().getThirdParties().get(0);
        // A wechat binding is stored with type code "1".
        assertEquals("1", bound.getType());
        assertEquals(bound.getAccountId(), account.getAsJsonArray("thirdParties").get(0).getAsJsonObject().get("accountId").getAsString());
        assertTrue(events.has(LoginEvent.class));

        // Another user cannot bind the same WeChat account.
        signIn(account(freshMobile(), "pw1234"));
        UserProfileActivity other = open("dmlife://userProfile");
        other.findViewById(IdRes.profile_wechat_frame).performClick();
        // The bind by the second user fails, and its row and store stay unbound.
        waitFor(() -> string(StringRes.bind_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(StringRes.profile_bind_account), text(other, IdRes.profile_wechat_name));
        assertTrue(UserStore.getInstance().getThirdParties().isEmpty());
    }

    @Test
    public void thirdPartyStoreRemovesByTypeCodeAndUnbindingTheOnlyLoginIsNotOffered() throws Exception {
        // This account has no mobile or password, and weibo is its only binding, so that binding
        // is its only way to log in.
        JsonObject account = account("", "");
        account.getAsJsonArray("thirdParties").add(JsonParser.parseString("{\"type\":\"3\",\"name\":\"wb\",\"accountId\":\"wb-1\"}"));
        signIn(account);
        UserProfileActivity profile = open("dmlife://userProfile");
        profile.findViewById(IdRes.profile_weibo_frame).performClick();
        // No unbind dialog is created for the only login.
        assertNull(profile.unbindDialog);

        account.getAsJsonArray("thirdParties").add(JsonParser.parseString("{\"type\":\"1\",\"name\":\"wx\",\"accountId\":\"wx-1\"}"));
        // Saves the user with both entries so removeThirdParty can be checked on its own. Removing
        // "3" matches on the type code, which leaves the type-"1" entry.
        UserStore.getInstance().saveUser(new Gson().fromJson(account, User.class));
        UserStore.getInstance().removeThirdParty("3");
        assertEquals(1, UserStore.getInstance().getThirdParties().size());
        assertEquals("wx", UserStore.getInstance().getThirdParties().get(0).getName());
    }

    @Test
    public void logoutClearsTheUserAndTellsTheProfileTab() throws Exception {
        JsonObject account = account(freshMobile(), "pw1234");
        signIn(account);
        UserProfileActivity profile = open("dmlife://userProfile");
        profile.findViewById(IdRes.profile_logout).performClick();
        waitFor(profile::isFinishing);
        assertEquals("", UserStore.getInstance().getUserId());
        // Logout is expected to clear the token in the account JsonObject as well as the local
        // userId, and then to close the screen.
        assertEquals("", account.get("userToken").getAsString());
        assertTrue(events.has(LogoutEvent.class));
    }
}
