/*
 * Connects IntelligentRemindActivity's view fields to the views in its layout and disconnects them
 * again. The one-argument constructor uses the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id under the root and assigns
 * the typed view to the matching field. unbind sets the same fields back to null and drops the
 * activity reference, so it comes after binding and works only once per binding object.
 */
package com.app.fitplus.ui.device.band.sns;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.customeviews.ialert.ItemToggleLayout;
import com.app.fitplus.ui.device.band.customeviews.ialert.TimeAxisListView;

public class IntelligentRemindActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private IntelligentRemindActivity target;

  public IntelligentRemindActivity_ViewBinding(IntelligentRemindActivity target) {
    // The decor view holds the activity's content only after the content view is set, so this must
    // run after that or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentRemindActivity_ViewBinding(IntelligentRemindActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing under the source view, or the view is not of
    // the class given, Butter Knife throws and names the field from the description string.
    target.itCalendar = Utils.findRequiredViewAsType(source, R.id.it_calendar, "field 'itCalendar'", ItemToggleLayout.class);
    target.itPinterest = Utils.findRequiredViewAsType(source, R.id.it_pinterest, "field 'itPinterest'", ItemToggleLayout.class);
    target.itTublr = Utils.findRequiredViewAsType(source, R.id.it_tublr, "field 'itTublr'", ItemToggleLayout.class);
    target.itYahoo = Utils.findRequiredViewAsType(source, R.id.it_yahoo, "field 'itYahoo'", ItemToggleLayout.class);
    target.itYoutube = Utils.findRequiredViewAsType(source, R.id.it_youtube, "field 'itYoutube'", ItemToggleLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", TimeAxisListView.class);
    // llNotifed and toggleSwitchLayout are bound as LinearLayout, so their ids must point at
    // LinearLayouts or the type check throws.
    target.llNotifed = Utils.findRequiredViewAsType(source, R.id.llNotifed, "field 'llNotifed'", LinearLayout.class);
    target.mToggleChatWork = Utils.findRequiredViewAsType(source, R.id.toggle_chat_work, "field 'mToggleChatWork'", ItemToggleLayout.class);
    target.mToggleSlack = Utils.findRequiredViewAsType(source, R.id.toggle_slack, "field 'mToggleSlack'", ItemToggleLayout.class);
    target.mToggleTelegram = Utils.findRequiredViewAsType(source, R.id.toggle_telegram, "field 'mToggleTelegram'", ItemToggleLayout.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'myScrollview'", ScrollView.class);
    // splitItemView2 is bound with findRequiredView as a plain View, so any view type is accepted
    // for that id as long as it exists.
    target.splitItemView2 = Utils.findRequiredView(source, R.id.splitItemView2, "field 'splitItemView2'");
    target.toggleCalendar = Utils.findRequiredViewAsType(source, R.id.toggle_calendar, "field 'toggleCalendar'", ItemToggleLayout.class);
    target.toggleEmail = Utils.findRequiredViewAsType(source, R.id.toggle_email, "field 'toggleEmail'", ItemToggleLayout.class);
    target.toggleFacebook = Utils.findRequiredViewAsType(source, R.id.toggle_facebook, "field 'toggleFacebook'", ItemToggleLayout.class);
    // Several id names mix cases, such as toggle_Gmail, toggle_Outlook, toggle_Snapchat and
    // toggle_VKontakte, so each one must match the resource name exactly.
    target.toggleGmail = Utils.findRequiredViewAsType(source, R.id.toggle_Gmail, "field 'toggleGmail'", ItemToggleLayout.class);
    target.toggleInstagram = Utils.findRequiredViewAsType(source, R.id.toggle_instagram, "field 'toggleInstagram'", ItemToggleLayout.class);
    target.toggleKakaotalk = Utils.findRequiredViewAsType(source, R.id.toggle_kakaotalk, "field 'toggleKakaotalk'", ItemToggleLayout.class);
    target.toggleLine = Utils.findRequiredViewAsType(source, R.id.toggle_line, "field 'toggleLine'", ItemToggleLayout.class);
    target.toggleLinkedin = Utils.findRequiredViewAsType(source, R.id.toggle_linkedin, "field 'toggleLinkedin'", ItemToggleLayout.class);
    target.toggleMessenger = Utils.findRequiredViewAsType(source, R.id.toggle_messenger, "field 'toggleMessenger'", ItemToggleLayout.class);
    target.toggleMsg = Utils.findRequiredViewAsType(source, R.id.toggle_msg, "field 'toggleMsg'", ItemToggleLayout.class);
    target.toggleOutlook = Utils.findRequiredViewAsType(source, R.id.toggle_Outlook, "field 'toggleOutlook'", ItemToggleLayout.class);
    target.toggleQq = Utils.findRequiredViewAsType(source, R.id.toggle_qq, "field 'toggleQq'", ItemToggleLayout.class);
    target.toggleSkype = Utils.findRequiredViewAsType(source, R.id.toggle_skype, "field 'toggleSkype'", ItemToggleLayout.class);
    target.toggleSnapchat = Utils.findRequiredViewAsType(source, R.id.toggle_Snapchat, "field 'toggleSnapchat'", ItemToggleLayout.class);
    target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_switch, "field 'toggleSwitch'", ItemToggleLayout.class);
    target.toggleSwitchLayout = Utils.findRequiredViewAsType(source, R.id.toggle_switch_layout, "field 'toggleSwitchLayout'", LinearLayout.class);
    target.toggleTwitter = Utils.findRequiredViewAsType(source, R.id.toggle_twitter, "field 'toggleTwitter'", ItemToggleLayout.class);
    target.toggleVKontakte = Utils.findRequiredViewAsType(source, R.id.toggle_VKontakte, "field 'toggleVKontakte'", ItemToggleLayout.class);
    target.toggleViber = Utils.findRequiredViewAsType(source, R.id.toggle_viber, "field 'toggleViber'", ItemToggleLayout.class);
    target.toggleWechat = Utils.findRequiredViewAsType(source, R.id.toggle_wechat, "field 'toggleWechat'", ItemToggleLayout.class);
    target.toggleWhatsapp = Utils.findRequiredViewAsType(source, R.id.toggle_whatsapp, "field 'toggleWhatsapp'", ItemToggleLayout.class);
    // The field buttonSaveData is bound to the id textViewDone, so renaming either the field or
    // the id means changing this line.
    target.buttonSaveData = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'buttonSaveData'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the field is cleared, so its views can still be nulled
    // after this binding lets go of the activity.
    IntelligentRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order, which
    // drops the activity's references to the layout's views.
    target.itCalendar = null;
    target.itPinterest = null;
    target.itTublr = null;
    target.itYahoo = null;
    target.itYoutube = null;
    target.listView = null;
    target.llNotifed = null;
    target.mToggleChatWork = null;
    target.mToggleSlack = null;
    target.mToggleTelegram = null;
    target.myScrollview = null;
    target.splitItemView2 = null;
    target.toggleCalendar = null;
    target.toggleEmail = null;
    target.toggleFacebook = null;
    target.toggleGmail = null;
    target.toggleInstagram = null;
    target.toggleKakaotalk = null;
    target.toggleLine = null;
    target.toggleLinkedin = null;
    target.toggleMessenger = null;
    target.toggleMsg = null;
    target.toggleOutlook = null;
    target.toggleQq = null;
    target.toggleSkype = null;
    target.toggleSnapchat = null;
    target.toggleSwitch = null;
    target.toggleSwitchLayout = null;
    target.toggleTwitter = null;
    target.toggleVKontakte = null;
    target.toggleViber = null;
    target.toggleWechat = null;
    target.toggleWhatsapp = null;
    target.buttonSaveData = null;
  }
}
