/*
 * Mutable event payload that carries an action string, a message count, a tab index, a list size,
 * a tab flag and an untyped data object through plain getters and setters, with no logic or
 * checks.
 */
package com.app.appmana.mvvm.event;

public class ActionEvent {
    private String action;
    private int MessageCount;
    private int tab;
    private int listSize;
    private boolean isTab;


    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getMessageCount() {
        return MessageCount;
    }

    public void setMessageCount(int messageCount) {
        this.MessageCount = messageCount;
    }

    public int getTab(){
        return tab;
    }
    public int getListSize(){
        return listSize;
    }

    public void setTab(int value){
        tab=value;
    }
    public void setListSize(int value){
        listSize=value;
    }
    public boolean isTab(){
        return isTab;
    }
    /**
     * This overloads setTab(int), but the boolean form sets the isTab flag read by isTab(), not
     * the tab index.
     */
    public void setTab(boolean value){
        isTab=value;
    }
}
