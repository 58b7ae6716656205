/*
 * Finds the views that HomeFragment's layout must contain, stores each one in a field of the given
 * fragment, and sends clicks on 25 of them to the fragment's single onViewClicked method. The
 * constructor does all of this in one pass over the source view. It also keeps a private reference
 * to each clickable view. unbind reverses the work in two stages: first it nulls every fragment
 * field, then it detaches the click listeners through the private references. The fragment is the
 * only shared state, and unbind may run once, because a second call throws.
 */
package com.quavifen.dingdanbao.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.widget.HeadLineView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as a plain Unbinder and
 * call unbind when its views are torn down, without knowing which fields were bound.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields receive the views. It doubles as the bound/unbound flag: it is
   * non-null from construction until unbind clears it, and unbind checks it to refuse a second
   * call.
   */
  private HomeFragment target;

  /**
   * These 25 fields hold the clickable views independently of the fragment's fields. unbind nulls
   * the fragment's fields before it removes the listeners, so it needs this second set of
   * references to reach the views. Each one is assigned exactly once, in the constructor.
   */
  private View qydlGttView;
  private View qydlOrderView;
  private View qydlServiceView;
  private View fwsGttView;
  private View fwsRechargeView;
  private View fwsOrderView;
  private View fwsShopInView;
  private View fwsServiceView;
  private View sjSaomaView;
  private View sjShouqianView;
  private View sjOrderView;
  private View sjWithdrawView;
  private View sjGttView;
  private View sjShopManagerView;
  private View sjShopManager3View;
  private View sjUserManagerView;
  private View sjServiceView;
  private View fwsService2View;
  private View llDlMsgView;
  private View llFwsMsgView;
  private View llSjMsgView;
  private View rlYgOrderView;
  private View rlYgServiceView;
  private View rlFwsMyLimitView;
  private View rlSjQrCodeView;

  /**
   * source is the root of the inflated layout, and every lookup searches below it. A missing id
   * makes ButterKnife throw IllegalStateException, with a message built from the quoted
   * description. A view of the wrong class also fails. Either way the fragment is left partly
   * bound, and no listener is set on views that come later in the sequence.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable view in turn. It holds the raw View between the
    // lookup, the cast, the private field and the listener.
    View view;
    // The quoted string is only text for the error message when R.id.riv_qydl_logo is absent or is
    // not a RoundedImageView. It has no effect on a successful lookup.
    target.rivQydlLogo = Utils.findRequiredViewAsType(source, R.id.riv_qydl_logo, "field 'rivQydlLogo'", RoundedImageView.class);
    target.tvQydlName = Utils.findRequiredViewAsType(source, R.id.tv_qydl_name, "field 'tvQydlName'", TextView.class);
    target.tvQydlSign = Utils.findRequiredViewAsType(source, R.id.tv_qydl_sign, "field 'tvQydlSign'", TextView.class);
    target.tvQydlTtTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_tt_taday_price, "field 'tvQydlTtTadayPrice'", TextView.class);
    target.tvQydlTtTadayctt = Utils.findRequiredViewAsType(source, R.id.tv_qydl_tt_taday_ctt, "field 'tvQydlTtTadayctt'", TextView.class);
    target.tvQydlTadayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_taday_order_price, "field 'tvQydlTadayOrderPrice'", TextView.class);
    target.tvQydlOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_qydl_order_all_price, "field 'tvQydlOrderAllPrice'", TextView.class);
    target.llQydlsHeader = Utils.findRequiredViewAsType(source, R.id.ll_qydls_header, "field 'llQydlsHeader'", LinearLayout.class);
    target.tvQydlMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_qydl_msg_num, "field 'tvQydlMsgNum'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Clickable views are bound in two steps, findRequiredView and then castView, rather than one
    // typed lookup. The same uncast View is needed again below, for the private field and
    // setOnClickListener. The description names both the field and onViewClicked, so a missing id
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.rl_qydl_gtt, "field 'rlQydlGtt' and method 'onViewClicked'");
    target.rlQydlGtt = Utils.castView(view, R.id.rl_qydl_gtt, "field 'rlQydlGtt'", LinearLayout.class);
    // This copy is what unbind uses later to clear the listener. Assignments like this one are the
    // only writes to the private View fields.
    qydlGttView = view;
    // Every listener in this constructor forwards to the same target method. A new clickable view
    // therefore needs no new method here, but the fragment must tell the views apart by the
    // argument it receives. ButterKnife's DebouncingOnClickListener drops a click that arrives
    // while an earlier one is still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, passed on unchanged. onViewClicked receives one of
        // these 25 views and must branch on it, for example on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qydl_order, "field 'rlQydlOrder' and method 'onViewClicked'");
    target.rlQydlOrder = Utils.castView(view, R.id.rl_qydl_order, "field 'rlQydlOrder'", LinearLayout.class);
    qydlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qydl_service, "field 'rlQydlService' and method 'onViewClicked'");
    target.rlQydlService = Utils.castView(view, R.id.rl_qydl_service, "field 'rlQydlService'", LinearLayout.class);
    qydlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound only as a field, with no listener from this class. The lookups
    // for the qydl, fws and sj groups are interleaved. The order does not matter, because each
    // lookup reads only source and writes one field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rivFwsLogo = Utils.findRequiredViewAsType(source, R.id.riv_fws_logo, "field 'rivFwsLogo'", RoundedImageView.class);
    target.tvFwsName = Utils.findRequiredViewAsType(source, R.id.tv_fws_name, "field 'tvFwsName'", TextView.class);
    target.tvFwsSign = Utils.findRequiredViewAsType(source, R.id.tv_fws_sign, "field 'tvFwsSign'", TextView.class);
    target.tvFwsGttTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_gtt_taday_price, "field 'tvFwsGttTadayPrice'", TextView.class);
    target.tvFwsGttTadayCtt = Utils.findRequiredViewAsType(source, R.id.tv_fws_gtt_taday_ctt, "field 'tvFwsGttTadayCtt'", TextView.class);
    target.tvFwsMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_fws_msg_num, "field 'tvFwsMsgNum'", TextView.class);
    target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more_2, "field 'ivMore2'", ImageView.class);
    target.llFwsHeader = Utils.findRequiredViewAsType(source, R.id.ll_fws_header, "field 'llFwsHeader'", LinearLayout.class);
    target.tvFwsTadayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_taday_order_price, "field 'tvFwsTadayOrderPrice'", TextView.class);
    target.tvFwsOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_fws_order_all_price, "field 'tvFwsOrderAllPrice'", TextView.class);
    // This block is the same pattern as the qydl blocks above, applied to R.id.rl_fws_gtt. The
    // field type is LinearLayout, so the layout element must be a LinearLayout or a subclass of
    // it, or binding fails here.
    view = Utils.findRequiredView(source, R.id.rl_fws_gtt, "field 'rlFwsGtt' and method 'onViewClicked'");
    target.rlFwsGtt = Utils.castView(view, R.id.rl_fws_gtt, "field 'rlFwsGtt'", LinearLayout.class);
    fwsGttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fws_recharge, "field 'rlFwsRecharge' and method 'onViewClicked'");
    target.rlFwsRecharge = Utils.castView(view, R.id.rl_fws_recharge, "field 'rlFwsRecharge'", LinearLayout.class);
    fwsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fws_order, "field 'rlFwsOrder' and method 'onViewClicked'");
    target.rlFwsOrder = Utils.castView(view, R.id.rl_fws_order, "field 'rlFwsOrder'", LinearLayout.class);
    fwsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fws_shop_in, "field 'rlFwsShopIn' and method 'onViewClicked'");
    target.rlFwsShopIn = Utils.castView(view, R.id.rl_fws_shop_in, "field 'rlFwsShopIn'", LinearLayout.class);
    fwsShopInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fws_service, "field 'rlFwsService' and method 'onViewClicked'");
    target.rlFwsService = Utils.castView(view, R.id.rl_fws_service, "field 'rlFwsService'", LinearLayout.class);
    fwsServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This line starts the sj group. Its views are bound the same way as the others. The group's
    // message-count text and more-icon come later, after the first two sj click targets.
    target.rivSjLogo = Utils.findRequiredViewAsType(source, R.id.riv_sj_logo, "field 'rivSjLogo'", RoundedImageView.class);
    target.tvSjName = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'tvSjName'", TextView.class);
    target.tvSjShopName = Utils.findRequiredViewAsType(source, R.id.tv_sj_shop_name, "field 'tvSjShopName'", TextView.class);
    target.tvSjSign = Utils.findRequiredViewAsType(source, R.id.tv_sj_sign, "field 'tvSjSign'", TextView.class);
    target.tvSjGttTadayPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_gtt_taday_price, "field 'tvSjGttTadayPrice'", TextView.class);
    target.tvSjGttTadayCtt = Utils.findRequiredViewAsType(source, R.id.tv_sj_gtt_taday_ctt, "field 'tvSjGttTadayCtt'", TextView.class);
    target.llSjHeader = Utils.findRequiredViewAsType(source, R.id.ll_sj_header, "field 'llSjHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sj_saoma, "field 'rlSjSaoma' and method 'onViewClicked'");
    // This cast is to RelativeLayout, unlike most click targets, which are LinearLayout. The
    // fragment field, this class argument and the layout element must agree. Changing only one of
    // them makes binding throw at runtime instead of failing to compile.
    target.rlSjSaoma = Utils.castView(view, R.id.rl_sj_saoma, "field 'rlSjSaoma'", RelativeLayout.class);
    sjSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj_shouqian, "field 'rlSjShouqian' and method 'onViewClicked'");
    // This cast is also RelativeLayout, for the same reason. These two sj views are the only
    // RelativeLayout bindings in the file.
    target.rlSjShouqian = Utils.castView(view, R.id.rl_sj_shouqian, "field 'rlSjShouqian'", RelativeLayout.class);
    sjShouqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSjMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_sj_msg_num, "field 'tvSjMsgNum'", TextView.class);
    target.ivMore3 = Utils.findRequiredViewAsType(source, R.id.iv_more_3, "field 'ivMore3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sj_order, "field 'rlSjOrder' and method 'onViewClicked'");
    // From here on the click targets are LinearLayout again. A view's type only has to match its
    // own binding, not its neighbours.
    target.rlSjOrder = Utils.castView(view, R.id.rl_sj_order, "field 'rlSjOrder'", LinearLayout.class);
    sjOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj_withdraw, "field 'rlSjWithdraw' and method 'onViewClicked'");
    target.rlSjWithdraw = Utils.castView(view, R.id.rl_sj_withdraw, "field 'rlSjWithdraw'", LinearLayout.class);
    sjWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj_gtt, "field 'rlSjGtt' and method 'onViewClicked'");
    target.rlSjGtt = Utils.castView(view, R.id.rl_sj_gtt, "field 'rlSjGtt'", LinearLayout.class);
    sjGttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj_shop_manager, "field 'rlSjShopManager' and method 'onViewClicked'");
    target.rlSjShopManager = Utils.castView(view, R.id.rl_sj_shop_manager, "field 'rlSjShopManager'", LinearLayout.class);
    sjShopManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sj_shop_manager3 is a separate id from rl_sj_shop_manager and gets its own listener and
    // its own private field. Both still forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_sj_shop_manager3, "field 'rlSjShopManager3' and method 'onViewClicked'");
    target.rlSjShopManager3 = Utils.castView(view, R.id.rl_sj_shop_manager3, "field 'rlSjShopManager3'", LinearLayout.class);
    sjShopManager3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids iv_Shop_manage and tv_Shop_manage have a capital S. R.id names must match the layout
    // exactly, so this spelling has to stay in step with the XML.
    target.ivShopManage = Utils.findRequiredViewAsType(source, R.id.iv_Shop_manage, "field 'ivShopManage'", ImageView.class);
    target.tvShopManage = Utils.findRequiredViewAsType(source, R.id.tv_Shop_manage, "field 'tvShopManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sj_user_manager, "field 'rlSjUserManager' and method 'onViewClicked'");
    target.rlSjUserManager = Utils.castView(view, R.id.rl_sj_user_manager, "field 'rlSjUserManager'", LinearLayout.class);
    sjUserManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj_service, "field 'rlSjService' and method 'onViewClicked'");
    target.rlSjService = Utils.castView(view, R.id.rl_sj_service, "field 'rlSjService'", LinearLayout.class);
    sjServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An fws click target is bound after the sj views. Its place in the sequence has no effect,
    // because each block is independent of the others.
    view = Utils.findRequiredView(source, R.id.rl_fws_service2, "field 'rlFwsService2' and method 'onViewClicked'");
    target.rlFwsService2 = Utils.castView(view, R.id.rl_fws_service2, "field 'rlFwsService2'", LinearLayout.class);
    fwsService2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlKongbai2 = Utils.findRequiredViewAsType(source, R.id.rl_kongbai2, "field 'rlKongbai2'", LinearLayout.class);
    // The field name layoutDls differs from the id layout_qydl. These three container lookups have
    // no class argument, so they accept any View subclass and cannot fail on type, only on a
    // missing id.
    target.layoutDls = Utils.findRequiredView(source, R.id.layout_qydl, "field 'layoutDls'");
    target.layoutFws = Utils.findRequiredView(source, R.id.layout_fws, "field 'layoutFws'");
    target.layoutSj = Utils.findRequiredView(source, R.id.layout_sj, "field 'layoutSj'");
    // The three message rows, ll_dl_msg, ll_fws_msg and ll_sj_msg, each get their own listener and
    // private field. All three still arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_dl_msg, "field 'llDlMsg' and method 'onViewClicked'");
    target.llDlMsg = Utils.castView(view, R.id.ll_dl_msg, "field 'llDlMsg'", LinearLayout.class);
    llDlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fws_msg, "field 'llFwsMsg' and method 'onViewClicked'");
    target.llFwsMsg = Utils.castView(view, R.id.ll_fws_msg, "field 'llFwsMsg'", LinearLayout.class);
    llFwsMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sj_msg, "field 'llSjMsg' and method 'onViewClicked'");
    target.llSjMsg = Utils.castView(view, R.id.ll_sj_msg, "field 'llSjMsg'", LinearLayout.class);
    llSjMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups casts to the app's HeadLineView widget. The layout must declare that
    // exact class, or a subclass, at these ids.
    target.hlvSj = Utils.findRequiredViewAsType(source, R.id.hlv_sj, "field 'hlvSj'", HeadLineView.class);
    target.hlvFws = Utils.findRequiredViewAsType(source, R.id.hlv_fws, "field 'hlvFws'", HeadLineView.class);
    target.hlvDls = Utils.findRequiredViewAsType(source, R.id.hlv_dls, "field 'hlvDls'", HeadLineView.class);
    target.llSjLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_sj_layout1, "field 'llSjLayout1'", LinearLayout.class);
    target.llSjLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_sj_layout2, "field 'llSjLayout2'", LinearLayout.class);
    // These two yg click targets are followed by their container, ll_yg_layout, which is bound as
    // a field only.
    view = Utils.findRequiredView(source, R.id.rl_yg_order, "field 'rlYgOrder' and method 'onViewClicked'");
    target.rlYgOrder = Utils.castView(view, R.id.rl_yg_order, "field 'rlYgOrder'", LinearLayout.class);
    rlYgOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yg_service, "field 'rlYgService' and method 'onViewClicked'");
    target.rlYgService = Utils.castView(view, R.id.rl_yg_service, "field 'rlYgService'", LinearLayout.class);
    rlYgServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYgLayout = Utils.findRequiredViewAsType(source, R.id.ll_yg_layout, "field 'llYgLayout'", LinearLayout.class);
    // This is another fws click target, bound late in the sequence. Its private field
    // rlFwsMyLimitView is cleared near the end of unbind.
    view = Utils.findRequiredView(source, R.id.rl_fws_my_limit, "field 'rlFwsMyLimit' and method 'onViewClicked'");
    target.rlFwsMyLimit = Utils.castView(view, R.id.rl_fws_my_limit, "field 'rlFwsMyLimit'", LinearLayout.class);
    rlFwsMyLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSjReceiptTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_receipt_total_price, "field 'tvSjReceiptTotalPrice'", TextView.class);
    target.tvSjTadayReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_taday_receipt_price, "field 'tvSjTadayReceiptPrice'", TextView.class);
    target.tvSjWithdrawTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_withdraw_total_price, "field 'tvSjWithdrawTotalPrice'", TextView.class);
    // viewCtt and viewCtt2 are untyped View lookups, each followed by a LinearLayout lookup. Only
    // the LinearLayout ones can fail on type.
    target.viewCtt = Utils.findRequiredView(source, R.id.view_ctt, "field 'viewCtt'");
    target.linCtt = Utils.findRequiredViewAsType(source, R.id.lin_ctt, "field 'linCtt'", LinearLayout.class);
    target.viewCtt2 = Utils.findRequiredView(source, R.id.view_ctt2, "field 'viewCtt2'");
    target.linCtt2 = Utils.findRequiredViewAsType(source, R.id.lin_ctt2, "field 'linCtt2'", LinearLayout.class);
    // rl_sj_qr_code is the last clickable view bound here. It is also the last pair handled in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_sj_qr_code, "field 'rlSjQrCode' and method 'onViewClicked'");
    target.rlSjQrCode = Utils.castView(view, R.id.rl_sj_qr_code, "field 'rlSjQrCode'", LinearLayout.class);
    rlSjQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three bindings are plain TextView fields with no listeners. The constructor ends
    // once they are assigned, and only then is the fragment fully bound.
    target.tvFwsMoney = Utils.findRequiredViewAsType(source, R.id.tv_fws_money, "field 'tvFwsMoney'", TextView.class);
    target.tvFwsZero = Utils.findRequiredViewAsType(source, R.id.tv_fws_zero, "field 'tvFwsZero'", TextView.class);
    target.tvFwsBalance = Utils.findRequiredViewAsType(source, R.id.tv_fws_balance, "field 'tvFwsBalance'", TextView.class);
  }

  /**
   * unbind undoes the constructor. After it returns, the fragment's bound fields are null and none
   * of the 25 views has a listener, so code in the fragment must not touch these fields after
   * unbind.
   */
  @Override
  public void unbind() {
    // The fragment is copied into a local first, because this.target is nulled on the next lines
    // while the fields still need clearing through it.
    HomeFragment target = this.target;
    // A second call finds target already null and throws. This makes unbind strictly one-shot,
    // even if the fragment calls it more than once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before the per-field work. If a later step threw, this
    // object would still count as unbound.
    this.target = null;

    // Nulling every fragment field drops the fragment's references to the view tree, so the old
    // views can be collected while the fragment itself lives on. Each field assigned in the
    // constructor appears here once.
    target.rivQydlLogo = null;
    target.tvQydlName = null;
    target.tvQydlSign = null;
    target.tvQydlTtTadayPrice = null;
    target.tvQydlTtTadayctt = null;
    target.tvQydlTadayOrderPrice = null;
    target.tvQydlOrderAllPrice = null;
    target.llQydlsHeader = null;
    target.tvQydlMsgNum = null;
    target.ivMore = null;
    target.rlQydlGtt = null;
    target.rlQydlOrder = null;
    target.rlQydlService = null;
    target.mRefreshLayout = null;
    target.rivFwsLogo = null;
    target.tvFwsName = null;
    target.tvFwsSign = null;
    target.tvFwsGttTadayPrice = null;
    target.tvFwsGttTadayCtt = null;
    target.tvFwsMsgNum = null;
    target.ivMore2 = null;
    target.llFwsHeader = null;
    target.tvFwsTadayOrderPrice = null;
    target.tvFwsOrderAllPrice = null;
    target.rlFwsGtt = null;
    target.rlFwsRecharge = null;
    target.rlFwsOrder = null;
    target.rlFwsShopIn = null;
    target.rlFwsService = null;
    target.rivSjLogo = null;
    target.tvSjName = null;
    target.tvSjShopName = null;
    target.tvSjSign = null;
    target.tvSjGttTadayPrice = null;
    target.tvSjGttTadayCtt = null;
    target.llSjHeader = null;
    target.rlSjSaoma = null;
    target.rlSjShouqian = null;
    target.tvSjMsgNum = null;
    target.ivMore3 = null;
    target.rlSjOrder = null;
    target.rlSjWithdraw = null;
    target.rlSjGtt = null;
    target.rlSjShopManager = null;
    target.rlSjShopManager3 = null;
    target.ivShopManage = null;
    target.tvShopManage = null;
    target.rlSjUserManager = null;
    target.rlSjService = null;
    target.rlFwsService2 = null;
    target.rlKongbai2 = null;
    target.layoutDls = null;
    target.layoutFws = null;
    target.layoutSj = null;
    target.llDlMsg = null;
    target.llFwsMsg = null;
    target.llSjMsg = null;
    target.hlvSj = null;
    target.hlvFws = null;
    target.hlvDls = null;
    target.llSjLayout1 = null;
    target.llSjLayout2 = null;
    target.rlYgOrder = null;
    target.rlYgService = null;
    target.llYgLayout = null;
    target.rlFwsMyLimit = null;
    target.tvSjReceiptTotalPrice = null;
    target.tvSjTadayReceiptPrice = null;
    target.tvSjWithdrawTotalPrice = null;
    target.viewCtt = null;
    target.linCtt = null;
    target.viewCtt2 = null;
    target.linCtt2 = null;
    target.rlSjQrCode = null;
    target.tvFwsMoney = null;
    target.tvFwsZero = null;
    target.tvFwsBalance = null;

    // Each anonymous listener captured target. Removing it breaks the view-to-fragment link, the
    // reverse of the field clearing above. This uses the private copy, because target.rlQydlGtt is
    // already null.
    qydlGttView.setOnClickListener(null);
    // Dropping the private reference too leaves this binding object holding no views. The same
    // clear-listener-then-null pair repeats for each of the 25 clickable views.
    qydlGttView = null;
    qydlOrderView.setOnClickListener(null);
    qydlOrderView = null;
    qydlServiceView.setOnClickListener(null);
    qydlServiceView = null;
    fwsGttView.setOnClickListener(null);
    fwsGttView = null;
    fwsRechargeView.setOnClickListener(null);
    fwsRechargeView = null;
    fwsOrderView.setOnClickListener(null);
    fwsOrderView = null;
    fwsShopInView.setOnClickListener(null);
    fwsShopInView = null;
    fwsServiceView.setOnClickListener(null);
    fwsServiceView = null;
    sjSaomaView.setOnClickListener(null);
    sjSaomaView = null;
    sjShouqianView.setOnClickListener(null);
    sjShouqianView = null;
    sjOrderView.setOnClickListener(null);
    sjOrderView = null;
    sjWithdrawView.setOnClickListener(null);
    sjWithdrawView = null;
    sjGttView.setOnClickListener(null);
    sjGttView = null;
    sjShopManagerView.setOnClickListener(null);
    sjShopManagerView = null;
    sjShopManager3View.setOnClickListener(null);
    sjShopManager3View = null;
    sjUserManagerView.setOnClickListener(null);
    sjUserManagerView = null;
    sjServiceView.setOnClickListener(null);
    sjServiceView = null;
    fwsService2View.setOnClickListener(null);
    fwsService2View = null;
    llDlMsgView.setOnClickListener(null);
    llDlMsgView = null;
    llFwsMsgView.setOnClickListener(null);
    llFwsMsgView = null;
    llSjMsgView.setOnClickListener(null);
    llSjMsgView = null;
    rlYgOrderView.setOnClickListener(null);
    rlYgOrderView = null;
    rlYgServiceView.setOnClickListener(null);
    rlYgServiceView = null;
    rlFwsMyLimitView.setOnClickListener(null);
    rlFwsMyLimitView = null;
    // This is the last pair. Adding a clickable binding means adding a private field, a
    // constructor block and a pair here. If the pair is left out, its listener stays attached
    // after unbind.
    rlSjQrCodeView.setOnClickListener(null);
    rlSjQrCodeView = null;
  }
}
