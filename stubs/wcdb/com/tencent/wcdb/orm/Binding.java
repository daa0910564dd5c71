package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.ColumnDef;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WCDB 2's Binding (see core.Database): the column definitions of a table. */
public class Binding {
    private final List<ColumnDef> columnDefs = new ArrayList<>();

    public Binding addColumnDef(ColumnDef def) {
        columnDefs.add(def);
        return this;
    }

    /** CREATE TABLE IF NOT EXISTS for these columns. */
    public String getCreateTableSQL(String tableName) {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName).append("\"(");
        for (int i = 0; i < columnDefs.size(); i++) {
            sb.append(i > 0 ? ", " : "").append(columnDefs.get(i).getDescription());
        }
        return sb.append(")").toString();
    }
}
