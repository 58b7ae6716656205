/*
 * Hosts the app's bottom-tab shell and a voice reminder channel. bindView picks one of three tab
 * layouts from the type id in UserComm.userInfo, builds the matching fragment list and nav items,
 * and links them to a ViewPager through one shared pagerAdapter. RxBus RefreshEvent codes then
 * switch tabs, reload user info or rebind push. When the saved remindType is "1", RemindService is
 * bound and its callback feeds raw strings to a Handler on the activity's thread. Parsed messages
 * queue in msgData and either ring a sound for "ok" or are spoken in turn by the speech
 * synthesizer, all of which onDestroy releases.
 */
package com.quavifen.dingdanbao.ui;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quavifen.dingdanbao.App;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.base.BaseFragmentPagerAdapter;
import com.quavifen.dingdanbao.bean.RemindBean;
import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.web_socket.RemindService;
import com.quavifen.dingdanbao.ui.business.BusinessFragment;
import com.quavifen.dingdanbao.ui.cart.CartFragment;
import com.quavifen.dingdanbao.ui.g_mall.GMallFragment;
import com.quavifen.dingdanbao.ui.home.HomeFragment;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGrActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGtActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionQyActivity;
import com.quavifen.dingdanbao.ui.mine.MineFragment;
import com.quavifen.dingdanbao.ui.task.TaskFragment;
import com.quavifen.dingdanbao.util.AppUpdateManager;
import com.quavifen.dingdanbao.util.LogUtils;
import com.quavifen.dingdanbao.util.SpUtils;
import com.quavifen.dingdanbao.util.ToastUtil;
import com.quavifen.dingdanbao.util.Utils;
import com.quavifen.dingdanbao.util.json.GsonUtil;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.rxbus.Subscribe;
import com.quavifen.dingdanbao.util.rxbus.ThreadMode;
import com.quavifen.dingdanbao.widget.NoTouchViewPager;
import com.quavifen.dingdanbao.widget.SpecialTab;
import com.quavifen.dingdanbao.widget.dialog.CommonDialog2;
import com.quavifen.dingdanbao.widget.popup.JoinPopupView;
import com.quavifen.dingdanbao.widget.popup.SelectOnePopupView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Assigned to the current instance in bindView so other code can reach this screen statically.
     */
    public static MainActivity mainActivity;

    @BindView(R.id.tab)
    PageNavigationView tab;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;

    /**
     * Options for the selection popup in bussett, added in bindView; its callback compares the
     * chosen text with these same literals, so renaming an option means changing both places.
     */
    List<String> jionData = new ArrayList<>();
    /**
     * Pages of the active layout, chosen by fragment1, fragment2 or fragment3; the tab listeners
     * check that it is non-empty before swapping the cart/task page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Built by fragment1, fragment2 or fragment3 and null until bindView has run, so the
     * tab-selecting cases in eventBus depend on bindView having finished first.
     */
    private NavigationController navigationController;
    /**
     * Created lazily by whichever toFragment method runs first; later calls reuse it.
     */
    BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast, because the current time minus 0 is far above 2000.
     */
    long startTime = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public boolean isCanSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Clears the shared ApiRetrofit instance before super.onCreate, so anything the base class
     * starts from there begins with no previous client.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ApiRetrofit.apiRetrofit = null;
        super.onCreate(savedInstanceState);
        // An empty global handler swallows errors that RxJava could not deliver, instead of
        // passing them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Runs the base handling first, then acts on the event code: 1 shows the first tab, 3 resets
     * Retrofit and reloads user info, 4 rebroadcasts codes 5 and 6 and shows the first tab, and 7
     * and 8 re-register push. Codes 10, 11 and 12 pick a tab index by type id because each layout
     * places its pages differently. Any other code is ignored here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        super.eventBus(refreshEvent);
        switch (refreshEvent.what) {
            case 1:
                navigationController.setSelect(0);
                break;
            case 3:
                ApiRetrofit.apiRetrofit = null;
                mPresenter.getUserInfo();
                break;
            case 4:
                // Posted in order 5 then 6 before the tab switch, so listeners for those codes run
                // before the first tab is shown.
                RxBus.getDefault().post(new RefreshEvent(5, null));
                RxBus.getDefault().post(new RefreshEvent(6, null));
                navigationController.setSelect(0);
                break;
            case 7:
                //重新绑定个推
                String remindType = (String) SpUtils.getParam("remindType", "");
                // Push is re-initialized only when reminders are set to "1", the same value
                // bindView writes on first run.
                if (remindType.equals("1")) {
                    PushManager.getInstance().initialize(App.getInstance());
                }
                break;
            case 8:
                //绑定个推
                String pushOn = PushManager.getInstance().getClientid(MainActivity.this);
                // A non-empty client id means push is already registered, so only the alias is
                // bound; otherwise push is initialized and the alias is left unbound here.
                if (!TextUtils.isEmpty(pushOn)) {
                    mPresenter.bindAlias(pushOn);
                } else {
                    PushManager.getInstance().initialize(App.getInstance());
                }
                break;
            case 10:
                // Types 2 and 3 use fragment1's four tabs, where index 2 is the cart/task slot;
                // type 4 uses fragment2's layout, where index 2 is G-Mall. Types 0 and 1 get index
                // 3: Mine in fragment1's layout, or the cart/task slot in fragment3's.
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3 || UserComm.userInfo.getTypeid() == 4) {
                    navigationController.setSelect(2);
                } else {
                    navigationController.setSelect(3);
                }
                break;
            case 11:
                // Types 2 and 3 get index 1, G-Mall in fragment1's layout. Otherwise index 2 is
                // selected: G-Mall for type 4 (fragment2), Business for type 1 (fragment3), and
                // the cart/task slot for type 0 (fragment1).
                if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
                    navigationController.setSelect(1);
                } else {
                    navigationController.setSelect(2);
                }
                break;
            case 12:
                // Same index choice as code 10, but any Throwable, for example from a null
                // userInfo or controller, is caught and dropped.
                try {
                    if (UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3 || UserComm.userInfo.getTypeid() == 4) {
                        navigationController.setSelect(2);
                    } else {
                        navigationController.setSelect(3);
                    }
                } catch (Throwable e) {
                }
                break;
        }
    }


    /**
     * On API 23 and above, checks whether this package is exempt from battery optimizations and,
     * if it is not, opens the system request screen for it; below API 23 nothing happens. It is
     * static so any Activity can call it.
     */
    public static void addWhite(Activity activity) {
        PowerManager pm = (PowerManager) activity.getSystemService(POWER_SERVICE);
        boolean isIgnoring = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = pm.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The order matters: the synthesizer exists before the reminder service can deliver text,
     * remindType defaults to "1" on first run so the service starts, and the push alias is bound.
     * Only then is the tab layout chosen from the type id, user info refreshed and an update check
     * started. UserComm.userInfo must already be set when this runs.
     */
    @Override
    protected void bindView() {
        mainActivity = this;
        hideTitle();
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        jionData.add("个人");
        jionData.add("个体");
        jionData.add("企业");

        // Created once here; the Handler checks mTts for null before speaking, and the init
        // listener only logs its result code.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        //1  个推消息
        String savedRemindType = (String) SpUtils.getParam("remindType", "");
        // An empty saved value counts as first run and is set to "1", so reminders are on by
        // default.
        if (TextUtils.isEmpty(savedRemindType)) {
            SpUtils.setParam("remindType", "1");
        }
        String remindType = (String) SpUtils.getParam("remindType", "");
        if (remindType.equals("1")) {
            startServiceRemind();
        }
        String clientid = PushManager.getInstance().getClientid(this);
        if (!TextUtils.isEmpty(clientid)) {
            mPresenter.bindAlias(clientid);
        } else {
            PushManager.getInstance().initialize(App.getInstance());
        }

        //底部
        if (UserComm.userInfo.getTypeid() == 0 || UserComm.userInfo.getTypeid() == 2 || UserComm.userInfo.getTypeid() == 3) {
            fragment1();
        } else if (UserComm.userInfo.getTypeid() == 1) {
            fragment3();
        } else {
            fragment2();
        }

        mPresenter.getUserInfo();
        //版本更新
        new AppUpdateManager(this, BaseUrl.version_update, false, 0).checkUpdate();
    }

    /**
     * The third tab becomes the task package (TaskFragment) when isIs_taskshow is true, and the
     * cart otherwise. Tab items must be added in the same order as the fragments list, because
     * setupWithViewPager ties tab index to page index.
     */
    public void fragment1() {
        int cartNormal;
        int cartSelect;
        String cart;
        if (UserComm.userInfo.isIs_taskshow()) {
            cartNormal = R.mipmap.task_n_icon;
            cartSelect = R.mipmap.task_y_icon;
            cart = "任务包";
        } else {
            cartNormal = R.drawable.ic_cart_false;
            cartSelect = R.drawable.ic_cart_true;
            cart = "购物车";
        }
        if (UserComm.userInfo.isIs_taskshow()) {
            fragments = getFragments1();
        } else {
            fragments = getFragments12();
        }

        navigationController = tab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "首页", "首页"))
                .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "G商城", "G商城"))
                .addItem(newItem(cartNormal, cartSelect, cart, cart))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                .build();
        toFragment1();
    }

    /**
     * When an adapter already exists it is kept as is and is not given the new fragments list,
     * unlike toFragment3.
     */
    private void toFragment1() {
        //没有adapter 就创建一个adapter
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }

        // 12 is above the 4 or 5 pages used, so every page created stays alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);
        // Acts only in task mode and keeps slot 2 in step with the previous tab. Selecting G-Mall
        // (1) puts a new CartFragment into slot 2; selecting Home or Mine puts a TaskFragment
        // there. Reaching slot 2 from G-Mall titles it as the cart; reaching it from elsewhere
        // titles it as the task package, except that type 0 is sent back and shown the auth
        // dialog.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (UserComm.userInfo.isIs_taskshow()) {
                    if (index == 2) {
                        if (old == 1) {
                            navigationController.setTitle(2, "购物车");
                        } else {
                            if (UserComm.userInfo.getTypeid() == 0) {
                                // Reselecting the old tab fires this listener again with that
                                // index, so coming from Home (0) also reinstalls a TaskFragment in
                                // slot 2 before the dialog shows.
                                navigationController.setSelect(old);
                                showAuthDialog();
                            } else {
                                navigationController.setTitle(2, "任务包");
                            }
                        }
                    } else if (index == 1 && fragments != null && fragments.size() > 0) {
                        navigationController.setTitle(2, "购物车");
                        pagerAdapter.replaceFragment(2, new CartFragment());
                    } else {
                        navigationController.setTitle(2, "任务包");
                        pagerAdapter.replaceFragment(2, new TaskFragment());
                    }
                }
            }
        });
    }

    /**
     * The left button opens the merchant-type picker and then closes the dialog; the right button
     * only closes it.
     */
    private void showAuthDialog() {
        CommonDialog2 dialog = new CommonDialog2(MainActivity.this);
        dialog.content("请完善商家资料");
        dialog.leftContent("去申请");
        dialog.rightContent("取消");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                bussett();
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the three jionData options. "企业" and "个体" first show JoinPopupView and open their join
     * activity only when it is committed; "个人" opens StoreJionGrActivity directly. Any other text
     * does nothing.
     */
    private void bussett() {
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(mContext, jionData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String data) {
                        if (data.equals("企业")) {
                            new XPopup.Builder(mContext)
                                    .moveUpToKeyboard(true)
                                    .asCustom(new JoinPopupView(mContext, new JoinPopupView.CallBack() {
                                        @Override
                                        public void onCommit() {
                                            startActivity(StoreJionQyActivity.class);
                                        }
                                    }))
                                    .show();
                        } else if (data.equals("个体")) {
                            new XPopup.Builder(mContext)
                                    .moveUpToKeyboard(true)
                                    .asCustom(new JoinPopupView(mContext, new JoinPopupView.CallBack() {
                                        @Override
                                        public void onCommit() {
                                            startActivity(StoreJionGtActivity.class);
                                        }
                                    }))
                                    .show();
                        } else if (data.equals("个人")) {
                            startActivity(StoreJionGrActivity.class);
                        }
                    }
                }))
                .show();
    }


    /**
     * Five tabs with Business at index 1 and G-Mall at 2, so the cart/task slot moves to index 3.
     */
    public void fragment2() {
        int cartNormal;
        int cartSelect;
        String cart;
        if (UserComm.userInfo.isIs_taskshow()) {
            cartNormal = R.mipmap.task_n_icon;
            cartSelect = R.mipmap.task_y_icon;
            cart = "任务包";
        } else {
            cartNormal = R.drawable.ic_cart_false;
            cartSelect = R.drawable.ic_cart_true;
            cart = "购物车";
        }
        if (UserComm.userInfo.isIs_taskshow()) {
            fragments = getFragments2();
        } else {
            fragments = getFragments22();
        }

        navigationController = tab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "首页", "首页"))
                .addItem(newItem(R.drawable.ic_shop_false, R.drawable.ic_shop_true, "商家", "商家"))
                .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "G商城", "G商城"))
                .addItem(newItem(cartNormal, cartSelect, cart, cart))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                .build();
        toFragment2();
    }

    private void toFragment2() {
        //没有adapter 就创建一个adapter
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        }

        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);
        // Same scheme as toFragment1, but keyed to G-Mall at index 2 and slot 3, and without the
        // type-0 auth check.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (UserComm.userInfo.isIs_taskshow()) {
                    if (index == 3) {
                        if (old == 2) {
                            navigationController.setTitle(3, "购物车");
                        } else {
                            navigationController.setTitle(3, "任务包");
                        }
                    } else if (index == 2 && fragments != null && fragments.size() > 0) {
                        navigationController.setTitle(3, "购物车");
                        pagerAdapter.replaceFragment(3, new CartFragment());
                    } else {
                        navigationController.setTitle(3, "任务包");
                        pagerAdapter.replaceFragment(3, new TaskFragment());
                    }

                }
            }
        });
    }

    /**
     * Five tabs with G-Mall at index 1 and Business at 2; the cart/task slot is index 3.
     */
    public void fragment3() {
        int cartNormal;
        int cartSelect;
        String cart;

        if (UserComm.userInfo.isIs_taskshow()) {
            cartNormal = R.mipmap.task_n_icon;
            cartSelect = R.mipmap.task_y_icon;
            cart = "任务包";
        } else {
            cartNormal = R.drawable.ic_cart_false;
            cartSelect = R.drawable.ic_cart_true;
            cart = "购物车";
        }
        if (UserComm.userInfo.isIs_taskshow()) {
            fragments = getFragments3();
        } else {
            fragments = getFragments32();
        }

        navigationController = tab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "首页", "首页"))
                .addItem(newItem(R.drawable.ic_gmall_false, R.drawable.ic_gmall_true, "G商城", "G商城"))
                .addItem(newItem(R.drawable.ic_shop_false, R.drawable.ic_shop_true, "商家", "商家"))
                .addItem(newItem(cartNormal, cartSelect, cart, cart))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的", "我的"))
                .build();
        toFragment3();
    }

    private void toFragment3() {
        //没有adapter 就创建一个adapter，否则替换已有页面
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            for (int i = 0; i < fragments.size(); i++) {
                pagerAdapter.replaceFragment(i, fragments.get(i));
            }
        }

        viewPager.setOffscreenPageLimit(12);
        navigationController.setupWithViewPager(viewPager);
        // Slot 3 follows G-Mall at index 1: arriving from G-Mall titles it as the cart, and
        // selecting G-Mall loads a CartFragment into it ahead of time.
        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {

                if (UserComm.userInfo.isIs_taskshow()) {
                    if (index == 3) {
                        if (old == 1) {
                            navigationController.setTitle(3, "购物车");
                        } else {
                            navigationController.setTitle(3, "任务包");
                        }
                    } else if (index == 1 && fragments != null && fragments.size() > 0) {
                        navigationController.setTitle(3, "购物车");
                        pagerAdapter.replaceFragment(3, new CartFragment());
                    } else {
                        navigationController.setTitle(3, "任务包");
                        pagerAdapter.replaceFragment(3, new TaskFragment());
                    }
                }
            }
        });
    }

    /**
     * Each builder returns new instances, and its order must match the tab items added in the
     * matching fragmentN method: this one pairs with fragment1 in task mode.
     */
    private ArrayList<Fragment> getFragments1() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Paired with fragment1 when task mode is off; CartFragment takes the third slot.
     */
    private ArrayList<Fragment> getFragments12() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Paired with fragment2 in task mode.
     */
    private ArrayList<Fragment> getFragments2() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Paired with fragment2 when task mode is off.
     */
    private ArrayList<Fragment> getFragments22() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Paired with fragment3 in task mode.
     */
    private ArrayList<Fragment> getFragments3() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Paired with fragment3 when task mode is off.
     */
    private ArrayList<Fragment> getFragments32() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(GMallFragment.newInstance());
        fragments.add(BusinessFragment.newInstance());
        fragments.add(CartFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Builds one tab with separate icons for normal and checked states; the two colors are ARGB
     * values with full alpha, grey for normal text and orange for checked text.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, String checkText) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text, checkText);
        mainTab.setTextDefaultColor(0xff666666);
        mainTab.setTextCheckedColor(0xFFFC6A21);
        return mainTab;
    }

    /**
     * Only attaches this view; mPresenter must already exist when the base class calls this.
     */
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Two presses within 2000 ms exit the app. For example, with startTime 0, a press at 10000
     * shows the toast and stores 10000; a press at 11500 gives 1500 and exits, while a press at
     * 12500 would give 2500 and show the toast again.
     */
    @Override
    public void onBackPressedSupport() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - startTime >= 2000) {
            ToastUtil.showShort("再按一次退出程序");
            startTime = currentTime;
        } else {
            Utils.appExit(this, true);
        }
    }

    @Override
    public void toServiceSuccess() {

    }

    @Override
    public void onSuccess() {

    }


    /**
     * Set when the binding connects and null until then, which makes unbindRemindService return
     * without doing anything.
     */
    RemindService myService = null;
    JobScheduler jobScheduler;
    ServiceConnection mServiceConnection;

    /**
     * BIND_AUTO_CREATE creates the service if needed. On connection, the binder is cast to
     * RemindService.MyBinder to reach the service, and a callback is registered that wraps each
     * incoming string in a Message for the Handler, so the work runs on the Handler's thread.
     */
    public void startServiceRemind() {
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                RemindService.MyBinder myBinder = (RemindService.MyBinder) service;
                myService = myBinder.getMyService();
                LogUtils.logd("author name is: " + myService.getAuthorName());
                if (myService != null) {
                    myService.setCallBack(new RemindService.CallBack() {
                        @Override
                        public void requestMsg(String data) {
                            Message message = new Message();
                            message.obj = data;
                            handler.sendMessage(message);
                        }
                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent intent = new Intent(this, RemindService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    private MediaPlayer mRingPlayer;

    private void startRing() {
        // Releasing any current player first keeps one player at a time, so a new "ok" restarts
        // the sound instead of overlapping it.
        stopRing();
        mRingPlayer = MediaPlayer.create(this, R.raw.ring);
        // The ring consumes one "ok" entry when it starts; on completion it plays again once per
        // remaining "ok" entry, and the player is released when none is left. Texts stay queued
        // for speech.
        msgData.remove("ok");
        mRingPlayer.start();
        mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!mRingPlayer.isPlaying()) {
                    if (msgData.contains("ok")) {
                        msgData.remove("ok");
                        mRingPlayer.start();
                    } else {
                        mRingPlayer.stop();
                        mRingPlayer.release();
                        mRingPlayer = null;
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no player exists; startRing and onDestroy both call it.
     */
    private void stopRing() {
        if (mRingPlayer != null) {
            mRingPlayer.stop();
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }

    /**
     * data holds the last raw string; pos is set only to 0, so speech always takes the front entry
     * of msgData.
     */
    String data;
    int pos;
    /**
     * Created while the activity is built, so it handles messages on that thread, where the player
     * and synthesizer are used. Strings containing "message" are parsed into RemindBean, and a
     * non-empty message is queued. "ok" rings; any other text starts speech only when the
     * synthesizer is idle, because a running session carries on through the queue from
     * onCompleted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            data = msg.obj.toString();
            if (!TextUtils.isEmpty(data) && data.contains("message")) {
                RemindBean remindBean = GsonUtil.getInstance().jsonToObj(data, RemindBean.class);
                if (remindBean != null) {
                    if (!TextUtils.isEmpty(remindBean.getMessage())) {
                        msgData.add(remindBean.getMessage());
                        if (remindBean.getMessage().equals("ok")) {
                            pos = 0;
                            startRing();
                        } else {
                            if (mTts != null) {
                                if (!mTts.isSpeaking()) {
                                    pos = 0;
                                    startVoice(pos);
                                }
                            }
                        }
                    }
                }
            } else if (data.equals("pong")) {
                unbindRemindService();
                startServiceRemind();
            }
        }
    };

    /**
     * 合成播报
     */
    List<String> msgData = new ArrayList<>();
    private SpeechSynthesizer mTts;
    /**
     * The init result is only logged; a failed init leaves mTts non-null, and later speak calls go
     * through it regardless.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("TAG", "InitListener init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d("TAG", "初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * Sets the voice, speed, pitch, volume and stream parameters on each call, then speaks
     * msgData.get(pos) if the queue has entries; callers must keep pos below the queue size.
     */
    public void startVoice(int pos) {
        if (mTts != null) {
            //合成参数设置
            mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan"); //设置发音人
            mTts.setParameter(SpeechConstant.SPEED, "20");//设置语速
            //设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, "50");
            //音量
            mTts.setParameter(SpeechConstant.VOLUME, "100");//设置音量

            //设置播放器音频流类型
            mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
            //开始合成
            if (!Utils.isNullOrEmpty(msgData)) {
                mTts.startSpeaking(msgData.get(pos), mTtsListener);
            }
        }
    }

    /**
     * Each successful session removes the entry just spoken and starts the next, making a chain.
     * For example, ["A","B"] speaks A, then on completion becomes ["B"] and speaks B, then becomes
     * empty and stops. On an error nothing is removed and the chain stops until the Handler starts
     * it again.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        //会话结束回调接口，没有错误时，error为null
        @Override
        public void onCompleted(SpeechError error) {
            LogUtils.logd("onCompleted()");
            if (error == null) {
                msgData.remove(pos);
                if (!Utils.isNullOrEmpty(msgData)) {
                    startVoice(pos);
                }
            }
        }

        //缓冲进度回调
        @Override
        public void onBufferProgress(final int percent, int beginPos, int endPos, String info) {

        }

        //会话事件回调接口
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        //开始播放
        @Override
        public void onSpeakBegin() {

        }

        //暂停播放
        @Override
        public void onSpeakPaused() {

        }

        //继续播放
        @Override
        public void onSpeakResumed() {
        }

        //合成进度
        @Override
        public void onSpeakProgress(final int percent, final int beginPos, int endPos) {
        }
    };

    /**
     * Calls the service's onDestroy directly before unbinding; the "pong" path calls this and then
     * binds again.
     */
    public void unbindRemindService() {
        if (myService == null) {
            return;
        }
        myService.onDestroy();
        this.unbindService(mServiceConnection);
    }

    /**
     * After the base teardown, unbinds the reminder service, clears ApiRetrofit, stops and
     * destroys the synthesizer, and releases any ring player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindRemindService();
        ApiRetrofit.apiRetrofit = null;
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
        stopRing();
    }
}
