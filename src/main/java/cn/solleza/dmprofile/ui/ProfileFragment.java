/*
 * Builds the profile tab from MenuDataSource. A gap view comes before each group, the sign-in
 * entry becomes a user card, and every other entry becomes an icon-and-title row. The card shows
 * UserStore as it is when the view is created. After that, EventBus handlers for login, logout,
 * avatar, nickname and signature events keep it current; they are registered at the end of
 * onCreateView and unregistered in onDestroyView. Login and logout also request the user's columns
 * again.
 */
package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.dmprofile.DrawableResources;
import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.dmprofile.model.MenuDataSource;
import cn.solleza.dmprofile.model.MenuGroup;
import cn.solleza.dmprofile.model.MenuItem;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.event.AvatarUpdateEvent;
import cn.solleza.projectfoundation.event.LoginEvent;
import cn.solleza.projectfoundation.event.LogoutEvent;
import cn.solleza.projectfoundation.event.NicknameUpdateEvent;
import cn.solleza.projectfoundation.event.SignatureUpdateEvent;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ProfileFragment extends BaseFragment {

    private View rootView;

    /**
     * This view and the three views below are set only when a group holds the sign-in item; every
     * onEvent handler dereferences them.
     */
    private View userCardView;

    private CjjImageView avatarView;

    private TextView signatureView;

    private TextView nicknameView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutResources.layout_profile, container, false);
        LinearLayout layout = (LinearLayout) rootView.findViewById(IdResources.profileContent);
        MenuDataSource dataSource = new MenuDataSource();
        List<MenuGroup> groups = dataSource.getMenuGroups();
        for (MenuGroup group : groups) {
            final View gap = LayoutInflater.from(getActivity()).inflate(
                    LayoutResources.profile_item_gap, layout, false);
            layout.addView(gap);
            for (final MenuItem item : group.getItems()) {
                // The comparison ignores case, so the key signIn from MenuDataSource matches.
                if ("SignIn".equalsIgnoreCase(item.getKey())) {
                    userCardView = LayoutInflater.from(getActivity()).inflate(
                            LayoutResources.layout_profile_me_frame, layout, false);

                    signatureView = (TextView) userCardView.findViewById(IdResources.meDescription);
                    avatarView = (CjjImageView) userCardView.findViewById(IdResources.avatar);
                    nicknameView = (TextView) userCardView.findViewById(IdResources.meTitle);

                    // A non-empty user id means signed in. An empty nickname or signature falls
                    // back to the default string.
                    if (!StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
                        String nickname = UserStore.getInstance().getNickName();
                        if (StringUtils.isEmpty(nickname)) {
                            nicknameView.setText(getActivity().getString(StringResources.default_nick_name));
                        } else {
                            nicknameView.setText(nickname);
                        }

                        signatureView.setVisibility(View.VISIBLE);
                        String signature = UserStore.getInstance().getSignature();
                        if (StringUtils.isEmpty(signature)) {
                            signatureView.setText(getActivity().getString(StringResources.default_signature));
                        } else {
                            signatureView.setText(signature);
                        }

                        avatarView.loadUrl(UserStore.getInstance().getAvatar());

                        // A signed-in card built here gets ProfileUserProfileClickListener, while
                        // LoginEvent installs ProfileUserInfoClickListener.
                        userCardView.setOnClickListener(new ProfileUserProfileClickListener(this));
                    } else {
                        signatureView.setVisibility(View.GONE);
                        // The signed-out avatar is set as a background resource here, whereas
                        // LogoutEvent calls loadResource.
                        avatarView.setBackgroundResource(DrawableResources.ic_avatar);
                        userCardView.setOnClickListener(new ProfileLoginClickListener(this));
                    }

                    layout.addView(userCardView);
                } else {
                    final View v = LayoutInflater.from(getActivity()).inflate(
                            LayoutResources.layout_profile_item, layout, false);

                    // getIdentifier resolves the icon name to a drawable id at runtime and returns
                    // 0 when no drawable has that name.
                    int resId = getResources().getIdentifier(item.getIcon(), "drawable",
                            getActivity().getPackageName());
                    ((ImageView) v.findViewById(IdResources.itemImage))
                            .setBackgroundResource(resId);
                    ((TextView) v.findViewById(IdResources.itemTitle)).setText(item.getTitle());

                    // Each row's listener captures its own MenuItem, which is declared final for
                    // this purpose.
                    v.setOnClickListener(new ProfileMenuItemClickListener(this, item));

                    layout.addView(v);
                }
            }
        }
        // Registration comes after every view has been built, since each handler writes straight
        // into those views.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view subscribes once again
        // rather than twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An anonymous user is identified by device id under cjjId, and a signed-in user by uid. The
     * same choice fills the $ placeholder of the column URL.
     */
    private void loadMyColumns() {
        Map<String, String> params = new HashMap<String, String>();

        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            params.put("cjjId", DeviceIdentity.getUniqueDeviceId(getActivity()));
        } else {
            params.put("uid", UserStore.getInstance().getUserId());
        }

        UrlBuilder.putCommonParams(getActivity(), params);

        String url;
        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            // replace swaps every $ in the template, not just the first.
            url = ApiEndpoints.appColumnsUrl.replace("$", DeviceIdentity.getUniqueDeviceId
                    (getActivity()));
        } else {
            url = ApiEndpoints.userColumnsUrl.replace("$", UserStore.getInstance().getUserId());
        }

        HttpHelper.get(url, params, new ProfileColumnsCallback(this));
    }

    /**
     * The event's contents are unused; the avatar URL is read from UserStore, which must already
     * hold the new value.
     */
    public void onEvent(AvatarUpdateEvent event) {
        avatarView.loadUrl(UserStore.getInstance().getAvatar());
    }

    public void onEvent(LoginEvent event) {
        loadMyColumns();

        String nickname = UserStore.getInstance().getNickName();
        nicknameView.setText(StringUtils.isEmpty(nickname) ?
                getString(StringResources.default_nick_name) : nickname);

        String signature = UserStore.getInstance().getSignature();
        signatureView.setText(StringUtils.isEmpty(signature) ?
                getString(StringResources.default_signature) : signature);

        signatureView.setVisibility(View.VISIBLE);

        avatarView.loadUrl(UserStore.getInstance().getAvatar());

        userCardView.setOnClickListener(new ProfileUserInfoClickListener(this));
    }

    public void onEvent(LogoutEvent event) {
        loadMyColumns();
        // Signing out shows the sign-in string in the nickname slot and hides the signature.
        nicknameView.setText(StringResources.sign_in);
        signatureView.setVisibility(View.GONE);
        avatarView.loadResource(DrawableResources.ic_avatar);
        userCardView.setOnClickListener(new ProfileSignInClickListener(this));
    }

    /**
     * Reads UserStore, not the event, and falls back to the default nickname when the stored one
     * is empty.
     */
    public void onEvent(NicknameUpdateEvent event){
        String nickname = UserStore.getInstance().getNickName();
        if (!StringUtils.isEmpty(nickname)) {
            nicknameView.setText(nickname);
        } else {
            nicknameView.setText(StringResources.default_nick_name);
        }
    }

    /**
     * Reads UserStore, not the event, and falls back to the default signature when the stored one
     * is empty.
     */
    public void onEvent(SignatureUpdateEvent event){
        String signature = UserStore.getInstance().getSignature();
        if(!StringUtils.isEmpty(signature)){
            signatureView.setText(signature);
        }else{
            signatureView.setText(StringResources.default_signature);
        }
    }
}
