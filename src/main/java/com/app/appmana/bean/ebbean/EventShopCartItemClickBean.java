/*
 * Describes one cart item action: product id, cart row, quantity, and boolean flags for change,
 * collect or delete, all false by default.
 */
package com.app.appmana.bean.ebbean;

public class EventShopCartItemClickBean {

    /**商品id*/
    public int commonId;
    /**购物车数量*/
    public int buyNum;
    /**数据是否修改*/
    public boolean dataChange = false;
    /**库存是否变化*/
    public boolean isStoreChange = false;
    /**购物车id*/
    public int cartId;
    /**转收藏*/
    public boolean toCollect = false;
    /**直接删除在根据库存是否变化判断情况*/
    public boolean toDelete = false;

}
