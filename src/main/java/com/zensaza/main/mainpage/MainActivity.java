package com.zensaza.main.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensaza.main.databinding.ActivityMainBinding;
import com.zensaza.main.mainpage.adapter.adapter.MainSectionsPagerAdapter;
import com.zensaza.main.mainpage.bean.MainTabBean;
import com.zensaza.main.mine.MineFragment;
import com.zensaza.router.ServiceRouter;
import com.zensaza.main.web.SceneSdkWebContainerFragment;
import com.obraren.tool.base.fragment.AbstractFragment;
import com.obraren.tool.network.HttpClient;
import com.obraren.tool.network.NetworkUrlHelper;
import com.obraren.tool.network.NetworkUrls;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.BusinessProcessHandler;
import unnamed.ExitAppService;
import unnamed.NewUserProcessService;
import unnamed.NetworkChecker;
import unnamed.SensorsTrackHelper;
import unnamed.TabKeyContract;
import unnamed.TaskCallback;

/**
 * 描述：首页，底部tab来自服务端tab列表
 */
@Route(path = "/main/MainPage")
public class MainActivity extends AppCompatActivity {

    /**
     * tab类型：走路（网页并计步）、我的；其余类型是网页tab
     */
    public static final int TAB_TYPE_STEP = 2;
    public static final int TAB_TYPE_MINE = 3;

    ActivityMainBinding binding;
    private MainSectionsPagerAdapter adapter;
    /**
     * showTabs refills this list and then notifies the adapter.
     */
    private final ArrayList<AbstractFragment<? extends ViewBinding>> fragments = new ArrayList<>();
    private final List<MainTabBean> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        binding.mainFragmentViewpager.setAdapter(adapter);
        binding.mainTabLayout.setOnTabSelectListener((position, tab) -> {
            // A tab position at or past the page count does not move the pager, but the tab view
            // is still tracked.
            if (position < adapter.getCount()) binding.mainFragmentViewpager.setCurrentItem(position);
            SensorsTrackHelper.trackTabView(tab.getTitle(), "show");
        });
        // Tapping the no-network view retries the whole tab load.
        binding.noNetworkLayout.setOnClickListener(v -> loadTabs());
        loadTabs();
        startProcesses();
    }

    /**
     * 启动流程：新手引导
     */
    private void startProcesses() {
        List<TaskCallback> processes = new ArrayList<>();
        NewUserProcessService newUserProcessService = ServiceRouter.Companion.getInstance().getNewUserProcessService();
        if (newUserProcessService != null) processes.add(newUserProcessService);
        // The list holds only the new-user service, and is empty when ServiceRouter has none;
        // start() runs either way.
        BusinessProcessHandler.Companion.getSharedInstance().setProcesses(processes);
        BusinessProcessHandler.Companion.getSharedInstance().start();
    }

    private void loadTabs() {
        // Hidden first so a retry clears the error; it is shown again on no network or on failure.
        binding.noNetworkLayout.setVisibility(View.GONE);
        if (NetworkChecker.isUnavailable()) {
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.loadingLayout.setVisibility(View.VISIBLE);
        HttpClient.get(NetworkUrls.buildUrl(ApiConstants.ToolApi.tabUrl)).enqueue(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> list) {
                binding.loadingLayout.setVisibility(View.GONE);
                // A null list is treated as no tabs, which empties the pager and the tab bar.
                showTabs(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onFailure(String code, String msg) {
                binding.loadingLayout.setVisibility(View.GONE);
                binding.noNetworkLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showTabs(List<MainTabBean> list) {
        // Sorted in place by ascending index. Collections.sort is stable, so tabs with equal
        // indexes keep the server's order.
        Collections.sort(list, Comparator.comparingInt(MainTabBean::getIndex));
        tabs.clear();
        tabs.addAll(list);
        fragments.clear();
        for (MainTabBean tab : tabs) {
            AbstractFragment<? extends ViewBinding> page = createPage(tab);
            if (page != null) fragments.add(page);
        }
        adapter.notifyDataSetChanged();
        binding.mainTabLayout.setTabs(tabs);
        // A tab named in the intent wins; otherwise the first tab is selected.
        if (!selectTab(getIntent())) binding.mainTabLayout.select(0);
    }

    /**
     * tab对应的页面：网页tab（走路tab同时计步）、“我的”tab的页面
     */
    private AbstractFragment<? extends ViewBinding> createPage(MainTabBean tab) {
        // Type 3 gets MineFragment. Every other type, including step type 2, gets the web
        // container.
        if (tab.getType() == TAB_TYPE_MINE) {
            return new MineFragment();
        }
        Bundle args = new Bundle();
        args.putString(TabKeyContract.TabStepKeys.KEY_TAB_NAME, tab.getTitle());
        // An empty or null url is passed through as is; any other url is expanded by
        // NetworkUrlHelper.getFullUrl.
        args.putString(TabKeyContract.TabStepKeys.KEY_TAB_URL, TextUtils.isEmpty(tab.getUrl()) ? tab.getUrl() : NetworkUrlHelper.getFullUrl(tab.getUrl()));
        // Only type 2 turns on step counting in the web page.
        args.putBoolean(TabKeyContract.TabStepKeys.KEY_NEED_STEP_COUNT, tab.getType() == TAB_TYPE_STEP);
        SceneSdkWebContainerFragment page = new SceneSdkWebContainerFragment();
        page.setArguments(args);
        return page;
    }

    /**
     * 按intent里的tab id（Integer.MAX_VALUE 表示没有）或tab名选中tab
     */
    private boolean selectTab(Intent intent) {
        if (intent == null) return false;
        // Integer.MAX_VALUE is the "no id" default, so a tab whose id is Integer.MAX_VALUE can
        // never be picked by id.
        int id = intent.getIntExtra(TabKeyContract.TabStepKeys.KEY_TAB_ID, Integer.MAX_VALUE);
        String name = intent.getStringExtra(TabKeyContract.TabStepKeys.KEY_TAB_NAME);
        int position = -1;
        // Ids are checked over all tabs first. Names are checked only if no id matched, and for
        // duplicates the first match wins.
        for (int i = 0; i < tabs.size() && position < 0; i++) {
            if (id != Integer.MAX_VALUE && tabs.get(i).getId() == id) position = i;
        }
        for (int i = 0; i < tabs.size() && position < 0; i++) {
            if (name != null && name.equals(tabs.get(i).getTitle())) position = i;
        }
        // Also false before tabs have loaded. In that case showTabs reads getIntent() again once
        // they arrive.
        if (position < 0) return false;
        binding.mainTabLayout.select(position);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a tab load still pending picks up the newest intent.
        setIntent(intent);
        selectTab(intent);
    }

    @Override
    public void onBackPressed() {
        // The current page handles back first, then ExitAppService, and only then the default back
        // behaviour.
        if (adapter.mCurrentFragment != null && adapter.mCurrentFragment.onBackPressed()) return;
        ExitAppService exitAppService = ServiceRouter.Companion.getInstance().getExitAppService();
        if (exitAppService != null && exitAppService.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ExitAppService exitAppService = ServiceRouter.Companion.getInstance().getExitAppService();
        if (exitAppService != null) exitAppService.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ExitAppService exitAppService = ServiceRouter.Companion.getInstance().getExitAppService();
        if (exitAppService != null) exitAppService.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The adapter is destroyed before super.onDestroy.
        adapter.destroy();
        super.onDestroy();
    }
}
