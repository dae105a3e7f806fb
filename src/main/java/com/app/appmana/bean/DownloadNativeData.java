/*
 * Wraps a single ArrayList of strings in the public field list.
 */
package com.app.appmana.bean;

import java.util.ArrayList;

public class DownloadNativeData {
    public ArrayList<String> list;
}
