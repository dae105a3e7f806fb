/*
 * Holds one set of list filter choices with their fragment and discover type; every string filter
 * starts as the literal 全部 rather than null.
 */
package com.app.appmana.bean.ebbean;

import com.app.appmana.bean.FragmentType;

import java.io.Serializable;

public class EBFilterBean implements Serializable {

    public FragmentType fragmentType;

    public String discoverType;

    public String industry = "全部";

    public String profession = "全部";

    public String hot = "全部";

    public String type = "全部";

    public String certification = "全部";

    public String address = "全部";

    public String upload = "全部";

}
