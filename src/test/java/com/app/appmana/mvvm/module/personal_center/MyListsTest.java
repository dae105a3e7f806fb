package com.app.appmana.mvvm.module.personal_center;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFansActivity;
import com.app.appmana.mvvm.module.user.UserInfoTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Job 30: my fans list loads the logged-in user's first page. */
public class MyListsTest extends AppTest {

    @Test
    public void myFansListShowsTheFirstPage() {
        logIn();
        PchMyFansActivity page = Robolectric.buildActivity(PchMyFansActivity.class).setup().get();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("customer/fansList/1001") && c.query.contains("pageIndex=1")));
        assertTrue(UserInfoTest.shows(page.findViewById(R.id.rView), "Chen Yu"));
    }
}
