package com.zensaza.main.mine;

import static org.junit.Assert.assertEquals;

import com.quavafen.launch.App;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine page's visit count: every 4th visit asks for the interstitial, unless the last one is still showing.
 */
@RunWith(RobolectricTestRunner.class)
public class MineViewModelTest {
    @BeforeClass
    public static void server() {
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void aVisitWhileTheLastAdShowsIsSkippedAndTheNextMultipleOfFourAsks() {
        MineViewModel model = new MineViewModel();
        List<Integer> asked = new ArrayList<>();
        // Held in an array so the observer can read the visit that triggered it.
        int[] visit = {0};
        model.getVisibleAdLiveData().observe(shown -> {
            asked.add(visit[0]);
            return kotlin.Unit.INSTANCE;
        });
        // Starting from "not finished" means visit 4 is skipped. The flag is set true after visit
        // 4's resume, so the next multiple of four (8) is the only visit that asks.
        model.setLastVisibleAdFinished(false);
        for (visit[0] = 1; visit[0] <= 8; visit[0]++) {
            if (visit[0] == 1) model.initData(); else model.onResume();
            if (visit[0] == 4) model.setLastVisibleAdFinished(true);
        }
        assertEquals(List.of(8), asked);
    }
}
