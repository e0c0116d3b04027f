/*
 * Holds the settings of one main-page tab: icon strings for the selected and unselected states,
 * title, link, red-dot flag, layout hints and text color. The class has two pieces of logic.
 * clearRedPoint turns the dot off, and getTextColor turns the stored color string into a color
 * value, with a fallback. @Keep stops code shrinking from removing or renaming the class.
 */
package com.zensaza.main.mainpage.bean;

import android.graphics.Color;

import androidx.annotation.Keep;

import com.zensaza.main.R;

@Keep
public class MainTabBean {
    
    
    private boolean center;

    private String iconSelected;

    private String iconUnSelect;

    private int id;

    private int index;

    private String url;

    private String title;

    private boolean showRedPoint;

    private int type;

    /**
     * Starts at 0 unless a value is set.
     */
    private int aroundStyle = 0;
    
    /**
     * Raw color string; written by setTextColor but read back only as an int through getTextColor.
     */
    private String textColor;
    
    private String style;
    
    private int showType;
    
    private String bgImage;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getAroundStyle() {
        return aroundStyle;
    }

    public void setAroundStyle(int aroundStyle) {
        this.aroundStyle = aroundStyle;
    }


    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public void setIconUnSelect(String iconUnSelect) {
        this.iconUnSelect = iconUnSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    
    public String getBgImage() {
        return bgImage;
    }
    
    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /**
     * Same effect as setShowRedPoint(false).
     */
    public void clearRedPoint() {
        setShowRedPoint(false);
    }
    
    /**
     * Parses textColor with Color.parseColor, so "#FF0000" gives 0xFFFF0000. If textColor is null,
     * or parseColor throws IllegalArgumentException (as it does for "red1"), the method returns
     * the resource id R.color.main_tab_color_selected instead of a parsed color.
     */
    public int getTextColor() {
        if (textColor == null) {
            return R.color.main_tab_color_selected;
        }
        
        try {
            int color = Color.parseColor(textColor);
            return color;
        } catch (IllegalArgumentException e) {
        }
        
        return R.color.main_tab_color_selected;
    }
    
}
