/*
 * Fills the accuse screen's reason group with one radio button per option string the server
 * returns under "options", each inflated from radio_button_accuse. A thin grey divider is placed
 * between consecutive buttons. When the group starts empty, the button with id n sits at child
 * index 2n, because every button except the last is followed by a divider, and
 * AccuseSubmitListener relies on that. An error carrying a server message only shows a short
 * toast.
 */
package cn.solleza.dmarticle.ui;

import android.app.ActionBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.solleza.dmarticle.ColorResources;
import cn.solleza.dmarticle.LayoutResources;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.Utils;

import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Map;

class AccuseOptionsCallback extends JsonCallback<Map<String, ArrayList<String>>> {

    final AccuseActivity activity;

    AccuseOptionsCallback(AccuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, ArrayList<String>> stringArrayListMap) {
        if (stringArrayListMap != null) {
            ArrayList<String> options = stringArrayListMap.get("options");
            int count = 0;
            for (String option : options) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(activity).inflate(
                        LayoutResources.radio_button_accuse, activity.reasonGroup, false);
                // The id is the option's index, so with three options the ids 0, 1 and 2 land at
                // child indexes 0, 2 and 4.
                radioButton.setId(count);
                radioButton.setText(option);
                activity.reasonGroup.addView(radioButton);
                ImageView line = new ImageView(activity);
                // No divider follows the last button: with three options, dividers are added only
                // after counts 0 and 1. Each divider is 2 px (not dp) tall, with 20 dp of padding
                // on both sides.
                if (count != options.size() - 1) {
                    line.setImageResource(ColorResources.light_grey);
                    line.setPadding(Utils.dpToPx(activity, 20), 0, Utils.dpToPx(activity, 20), 0);
                    line.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                    activity.reasonGroup.addView(line);
                }
                count++;
            }
        }
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
