/*
 * Subtype of Html.TagHandler that declares no methods of its own.
 */
package com.app.appmana.douyin;

import android.text.Html;

public interface IHtmlTagHandle extends Html.TagHandler  {

}
