package com.cm.base.infoc.for_;

import java.util.ArrayList;
import java.util.List;

/**
 * 一张埋点表的格式：表名和按顺序的字段。格式表每行一张表：表名，再跟若干 "字段名:类型"，以空白分隔；
 * 类型为 byte、short、int、long、string
 */
public class LogFormat {
    public String name;
    public final List<String[]> fields = new ArrayList<>();

    /**
     * 解析格式表的一行，空行和 # 开头的行返回 null
     */
    public static LogFormat parse(String line) {
        // Trimming first keeps a leading blank from making parts[0] empty. A blank line splits
        // into one empty element and returns null.
        String[] parts = line.trim().split("\\s+");
        if (parts[0].isEmpty() || parts[0].startsWith("#")) {
            return null;
        }
        LogFormat format = new LogFormat();
        format.name = parts[0];
        for (int i = 1; i < parts.length; i++) {
            // Limit 2 keeps any further colons inside the type part. A field with no colon yields
            // a one-element array.
            format.fields.add(parts[i].split(":", 2));
        }
        return format;
    }
}
