package com.app.appmana.mvvm.module.user;

import android.content.Intent;
import android.view.View;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.view.FocusActivity;
import com.app.appmana.mvvm.module.user.view.LikeVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 32: another user's follows and liked videos, and the empty follows list. */
public class UserListsTest extends AppTest {

    private static Intent forUser(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("userId", 1002L);
    }

    @Test
    public void followsAndLikedVideosOfTheUserAreListed() {
        FocusActivity follows = Robolectric.buildActivity(FocusActivity.class, forUser(FocusActivity.class)).setup().get();
        LikeVideoActivity liked = Robolectric.buildActivity(LikeVideoActivity.class, forUser(LikeVideoActivity.class)).setup().get();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("mobile/u/followList") && c.query.contains("userId=1002")));
        assertTrue(UserInfoTest.shows(follows.findViewById(R.id.act_fans_rc), "Kai Wen"));
        assertTrue(UserInfoTest.shows(liked.findViewById(R.id.act_like_video_rc), "City in the rain"));
    }

    @Test
    public void emptyFollowsShowTheEmptyImage() {
        backend.answer("GET mobile/u/followList", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"pageIndex\":1,\"hasNextPage\":false,\"list\":[]}}");
        FocusActivity follows = Robolectric.buildActivity(FocusActivity.class, forUser(FocusActivity.class)).setup().get();
        settle();
        assertEquals(View.VISIBLE, follows.findViewById(R.id.act_fans_img).getVisibility());
        assertEquals(View.GONE, follows.findViewById(R.id.act_fans_ll).getVisibility());
    }
}
