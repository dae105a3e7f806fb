/*
 * Keeps one process-wide registry of Observer instances and broadcasts to them. getInstance lazily
 * creates the single manager, add and remove maintain the list, and each broadcast method loops
 * over the list in registration order, calling one matching Observer method with its arguments.
 * Several names differ from the callback they trigger: refreshDataObserver calls loginRefreshData,
 * notifyObserver calls updateData, and recruitTabObserver calls changeTabRecruit.
 */
package com.app.appmana.douyin;

import java.util.ArrayList;
import java.util.List;

public class ObserverManager implements Subject {

    /**
     * volatile combined with the double null check lets threads share the instance created inside
     * the lock, and skip the lock once it exists.
     */
    private volatile static ObserverManager observerManager;
    /**
     * A plain ArrayList with no locking. A callback that adds or removes an observer during a
     * broadcast makes the loop's iterator throw ConcurrentModificationException.
     */
    private List<Observer> observers = new ArrayList<>();

    public static ObserverManager getInstance() {
        if (observerManager == null) {
            synchronized (ObserverManager.class) {
                if (observerManager == null) {
                    observerManager = new ObserverManager();
                }
            }
        }
        return observerManager;
    }

    @Override
    public void add(Observer observer) {
        // Duplicates are kept, so an observer added twice receives every broadcast twice.
        observers.add(observer);
    }

    @Override
    public void remove(Observer observer) {
        // List.remove takes out only the first match, so one call undoes one add; an observer that
        // is not registered is ignored.
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    @Override
    public void notifychangeTabObserver(String position,int type) {
        for (Observer observer : observers) {
            observer.changeTabData(position,type);
        }
    }

    @Override
    public void notifyObserver(String position,int type) {
        for (Observer observer : observers) {
            observer.updateData(position,type);
        }
    }

    @Override
    public void notifyFoucsObserver(String position,int type) {
        for (Observer observer : observers) {
            observer.updateFoucsData(position,type);
        }
    }

    @Override
    public void notifyBangObserver(String position,int type) {
        for (Observer observer : observers) {
            observer.updateBangData(position,type);
        }
    }

    @Override
    public void notifyParentObserver(String parentVideoId, int parentPosition, int position) {
        for (Observer observer : observers) {
            observer.updateParentData(parentVideoId, parentPosition,position);
        }
    }

    @Override
    public void refreshDataObserver(String position) {
        for (Observer observer : observers) {
            observer.loginRefreshData(position);
        }
    }
    @Override
    public void refreshUserInfoObserver(String position) {
        for (Observer observer : observers) {
            observer.refreshUserInfoData(position);
        }
    }

    @Override
    public void refreshVideoLoadObserver(String position) {
        for (Observer observer : observers) {
            observer.refreshVideoLoadData(position);
        }
    }

    @Override
    public void refreshOtherTypeObserver(String position) {
        for (Observer observer : observers) {
            observer.refreshOtherTypeData(position);
        }
    }

    @Override
    public void enterLiveTypeObserver(int type) {
        for (Observer observer : observers) {
            observer.enterLiveTypeData(type);
        }
    }

    @Override
    public void usercallBackObserver(String callBack) {
        for (Observer observer : observers) {
            observer.usercallBackData(callBack);
        }
    }

    /**
     * Leaderboard tab broadcasts go to changeBangTabData, not to changeWeekBangTabData, which is
     * what changeWeekBangTabObserver below uses.
     */
    @Override
    public void bangOrderTabObserver(String position, int type) {
        for (Observer observer : observers) {
            observer.changeBangTabData(position,type);
        }
    }

    @Override
    public void hiddenWidgetObserver(boolean isHidden, int position) {
        for (Observer observer : observers) {
            observer.hiddenWidgetData(isHidden,position);
        }
    }

    @Override
    public void fullScreenBackShowObserver(boolean isFullScreenBfoShow, int position) {
        for (Observer observer : observers) {
            observer.fullScreenBackShowData(isFullScreenBfoShow,position);
        }
    }

    @Override
    public void changeHomeTabObserver(String position, int type) {
        for (Observer observer : observers) {
            observer.changeHomeTabData(position,type);
        }
    }

    @Override
    public void changeFoucusTabObserver(String position, int type) {
        for (Observer observer : observers) {
            observer.changeFoucsTabData(position,type);
        }
    }

    @Override
    public void changeWeekBangTabObserver(String position, int type) {
        for (Observer observer : observers) {
            observer.changeWeekBangTabData(position,type);
        }
    }


    @Override
    public void liveEnterTabObserver(String position, int type) {
        for (Observer observer : observers) {
            observer.liveEnterTabData(position,type);
        }
    }

    @Override
    public void recruitTabObserver(int position) {
        for (Observer observer : observers) {
            observer.changeTabRecruit(position);
        }
    }
}
