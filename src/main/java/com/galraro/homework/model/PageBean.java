/*
 * Keeps a saved page number for each id in app preferences, stored as one JSON array of objects
 * with id and page. addPage inserts or updates an entry, removePage deletes one and getIndexPage
 * reads one back. Each call parses the whole stored string with fastjson, and the two writers then
 * serialize the whole list back. The writers are instance methods that act only on their argument,
 * not on this object's own fields.
 */
package com.galraro.homework.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galraro.storage.AppPreferences;
import com.galraro.comm.Logger;
import com.galraro.comm.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageBean implements Serializable {

    private String id;
    private int page;

    public PageBean() {
    }

    public PageBean(String id, int page) {
        this.id = id;
        this.page = page;
    }

    public String getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Updates or inserts by id. If an entry with the same id exists, only its page is replaced;
     * otherwise the argument is appended. For example, stored [a:3] with ("a",5) becomes [a:5],
     * and then ("b",1) gives [a:5, b:1]. A null argument leaves storage untouched.
     */
    public void addPage(PageBean page) {
        if (page != null) {
            String json = AppPreferences.getPageData();
            if (TextUtil.isNotEmpty(json)) {
                List<PageBean> pageBeanList = JSON.parseArray(json, PageBean.class);
                boolean isContains = false;
                for (int i = 0; i < pageBeanList.size(); i++) {
                    if (pageBeanList.get(i).getId().equals(page.getId())) {
                        pageBeanList.get(i).setPage(page.getPage());
                        isContains = true;
                        break;
                    }
                }
                if (!isContains) {
                    pageBeanList.add(page);
                }
                AppPreferences.setPageData(JSONArray.toJSONString(pageBeanList));
            } else {
                // With nothing stored yet, a one-element array holding just the argument is
                // written.
                List<PageBean> pageBeanList = new ArrayList<>();
                pageBeanList.add(page);
                String jsonString = JSONArray.toJSONString(pageBeanList);
                if (TextUtil.isNotEmpty(jsonString)) {
                    AppPreferences.setPageData(jsonString);
                }
            }
        }
    }

    /**
     * Deletes only the first entry whose id matches. With nothing stored, or with a null argument,
     * nothing is written.
     */
    public void removePage(PageBean page) {
        if (page != null) {
            String json = AppPreferences.getPageData();
            if (TextUtil.isNotEmpty(json)) {
                List<PageBean> pageBeanList = JSON.parseArray(json, PageBean.class);
                for (int i = 0; i < pageBeanList.size(); i++) {
                    if (pageBeanList.get(i).getId().equals(page.getId())) {
                        // The break right after remove(i) stops the loop from stepping over the
                        // element that shifted into index i.
                        pageBeanList.remove(i);
                        break;
                    }
                }
                AppPreferences.setPageData(JSONArray.toJSONString(pageBeanList));
            }
        }
    }

    /**
     * Returns the saved page for id, or 0 when nothing is stored or no entry matches, so callers
     * cannot tell a saved 0 from a missing entry.
     */
    public static int getIndexPage(String id) {
        int index = 0;
        String json = AppPreferences.getPageData();
        if (TextUtil.isNotEmpty(json)) {
            List<PageBean> pageBeanList = JSON.parseArray(json, PageBean.class);
            for (int i = 0; i < pageBeanList.size(); i++) {
                PageBean pageBean = pageBeanList.get(i);
                if (pageBean.getId().equals(id)) {
                    index = pageBean.getPage();
                    break;
                }
            }
        }
        Logger.log("PageBean", "index==" + index);
        return index;
    }
}
