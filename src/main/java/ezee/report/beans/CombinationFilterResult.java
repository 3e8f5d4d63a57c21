/*
 * Holds one combination-filter result row, with every value kept as a string and read and written
 * through a getter and setter pair.
 */
package ezee.report.beans;

public class CombinationFilterResult {
    /**
     * count is text, not a number, so a caller must parse it before doing arithmetic. The field
     * named filelds keeps that spelling in its getter and setter, so renaming it changes the
     * accessor names too. Any field never set is null.
     */
    String id,fieldid,combinations,filelds,reportid,filterid,count,formid;

    public String getFormid() {
        return formid;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldid() {
        return fieldid;
    }

    public void setFieldid(String fieldid) {
        this.fieldid = fieldid;
    }

    public String getCombinations() {
        return combinations;
    }

    public void setCombinations(String combinations) {
        this.combinations = combinations;
    }

    public String getFilelds() {
        return filelds;
    }

    public void setFilelds(String filelds) {
        this.filelds = filelds;
    }

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public String getFilterid() {
        return filterid;
    }

    public void setFilterid(String filterid) {
        this.filterid = filterid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
