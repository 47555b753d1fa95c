/*
 * Holds the keys for an embedded frame component's source URL, height, scroll-bar flag and frame
 * name.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public class IframeParameterConstants {
	public static final String IFRAME_SRC ="iframeSrc" ;
	
	public static final String IFRAME_HEIGHT ="iframeHeight" ;
	
	public static final String SCROLL_BAR_SHOW="scrollBarShow";
	
	public static final String IFRAME_NAME="iframeName";
}
