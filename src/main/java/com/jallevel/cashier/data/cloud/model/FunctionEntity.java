/*
 * Describes a call by ProcName plus an ordered list of ParametersValue entries, serialized by
 * fastjson under capitalized keys. Instances come only from getFunctionEntity. The parameters come
 * from getVarchar2 for valued entries and getOutCursor for value-less ones, or from the public
 * constructor.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;
import java.util.List;

public class FunctionEntity {

    private String ProcName;
    private List<ParametersValue> Parameters;

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list, so parameters keep the order
     * they were passed in, and adding or removing entries later throws
     * UnsupportedOperationException. Passing no parameters gives an empty list.
     */
    public static FunctionEntity getFunctionEntity(String ProcName, ParametersValue... Parameters) {
        return new FunctionEntity(ProcName, Arrays.asList(Parameters));
    }

    public static ParametersValue getVarchar2(String name, String value) {
        // Builds an entry carrying the given value, with datatype "126" and type "1".
        return new ParametersValue(name, "126", value, "1");
    }

    public static ParametersValue getOutCursor(String name) {
        // Builds an entry with a null value, datatype "121" and type "2".
        return new ParametersValue(name, "121", null, "2");
    }

    private FunctionEntity(String ProcName, List<ParametersValue> Parameters) {
        this.ProcName = ProcName;
        this.Parameters = Parameters;
    }

    /**
     * The annotation fixes the JSON key as ProcName; without it fastjson would derive procName
     * from the getter name.
     */
    @JSONField(name = "ProcName")
    public String getProcName() {
        return ProcName;
    }

    public void setProcName(String ProcName) {
        this.ProcName = ProcName;
    }

    @JSONField(name = "Parameters")
    public List<ParametersValue> getParameters() {
        return Parameters;
    }

    public void setParameters(List<ParametersValue> Parameters) {
        this.Parameters = Parameters;
    }

    public static class ParametersValue {

        //参数名
        private String name;
        //数据类型
        private String datatype;
        //参数值
        private String value;
        /**
         * 1.传参
         * 2.接参
         */
        private String type;

        public ParametersValue(String name, String datatype, String value, String type) {
            this.name = name;
            this.datatype = datatype;
            this.value = value;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDatatype() {
            return datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
