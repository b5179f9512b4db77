/*
 * Gathers the codes a plan record is classified by: string type codes, integer calculation methods
 * and categories, and string range codes. It also holds one test that picks out a subset of the
 * type codes. All codes are plain constants, so nothing here links a type to its range, category
 * or method, and callers compare fields against them directly.
 */
package com.jallevel.cashier.data.calc.type;

public interface PlanContract {

    /**
     * Type codes are four-digit strings matched with equals. Leading zeros, as in "0011", are part
     * of the value, so a code stored as a number such as 11 would not match.
     */
    interface Type {
        String TJ_ZH_TJ = "0041";
        String TJ_ZH_ZK = "0051";


        /**
         * 指定类别： 0011-单品推荐 0055-按单品推荐(满件优惠) 0031-按单品推荐(返10送1)
         */
        String TJ_DP = "0011";
        String TJ_DP_FBS = "0031";
        String TJ_DP_MJE_MJF = "0055";

        String TJ_DP_MSL = "0021";

        /****************************************** 折扣 ****************************************/
        /**
         * 类别 1-折扣 1011-指定单品折扣，1033-指定品牌折扣，1022-指定类别折扣
         */
        String ZK_DP = "1011";//指定单品折扣
        String ZK_PP = "1033";//指定品牌折扣
        String ZK_LB = "1022";//指定类别折扣
        String ZK_QC = "1060";//全场折扣

        String ZK_DP_MSL = "1121";//指定单品按数量（指定单品折扣、数量阶梯折扣、最后一件打半价）
        String ZK_DP_MJE = "1081";//指定单品按金额
        String ZK_PP_MJE = "1103";//指定品牌按金额（指定单品折扣、金额阶梯折扣）

        String ZK_LB_MSL = "1132";//指定类别按数量（指定单品折扣、数量阶梯折扣、最后一件打半价）
        String ZK_LB_MJE = "1092";//指定类别按金额（指定单品折扣、金额阶梯折扣）
        String ZK_PP_MSL = "1143";//指定品牌按数量（指定单品折扣、数量阶梯折扣、最后一件打半价）
        String ZK_QC_MSL = "1110";//全部按数量（指定单品折扣、数量阶梯折扣、最后一件打半价）
        String ZK_QC_MJE = "1070";//全部按金额（指定单品折扣、金额阶梯折扣）
        String ZK_CS_MSL = "1091";//指定单品按数量（指定单品折扣、数量阶梯折扣、最后一件打半价）
        String ZK_CS = "1051";//指定单品按次数（指定单品折扣、最后一件打半价）
        String ZK_CS_MJE = "1071";//指定单品折扣（指定单品折扣、按满额次数）

        /**
         * 赠一赠二
         */
        String JM_QC_MSL_J = "2050";
        String JM_PP_MSL_J = "2083";
        String JM_LB_MSL_J = "2072";
        String JM_DP_MSL_J = "2061";
        String JM_CS_MSL_J = "2091";

        //满金额送商品
        String JM_CS_MJE_J = "2051";
        String JM_DP_MJE = "2021";
        String JM_PP_MJE_J = "2043";
        String JM_LB_MJE_J = "2032";

        //满金额减金额
        String JM_QC_MJE = "2010";
        String JM_DP_MJE_ZK = "2322";
        String JM_PP_MJE_ZK = "2334";
        String JM_LB_MJE_ZK = "2033";
        String JM_LB_MJE_ZLP = "2034";

        //满数量打折
        String JM_DP_MSL_ZK = "2321";
        String JM_PP_MSL_ZK = "2333";
        String JM_LB_MSL_ZK = "2044";

        //任换购
        /**
         * 拿A价1折换N件指定商品（3A+1元抢c）
         */
        String RH_NYNJ = "6011";
        /**
         * 抢指定单品
         */
        String RH_ZDMD = "6021";
    }


    /**
     * The values do not follow declaration order: GJPZ is 0 and HG is 3. Code keyed on these ints
     * must use the constants, not their position in this list.
     */
    interface CalcMethod {
        int ZDJE = 1; // 指定金额
        int ZKL = 2;  // 折扣率
        int ZQ = 4;   // 赠券
        int ZLP = 5;  // 择礼品
        int HG = 3;   // 换购
        int GJPZ = 0; // 高级配置
    }

    /**
     * The ints overlap with CalcMethod: HG is 3 and ZQ is 4 in both groups. A bare int therefore
     * does not say which group it belongs to.
     */
    interface Cate {
        int TJ = 0;
        int ZK = 1;
        int JM = 2;
        int HG = 3;
        int ZQ = 4;
        int RH = 5;
    }

    /**
     * Range codes are strings, unlike the int codes in Cate, so "1" here never equals Cate.ZK even
     * though the digits match.
     */
    interface Range {
        String DP = "1";
        String LB = "2";
        String PP = "3";
        String CS = "4";
        String ZH = "5";
        String QC = "0";
    }

    /**
     * 是否是满n减m规则
     *
     * @param type 类型
     * @return true-是
     */
    static boolean isFullNumType(String type) {
        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // type.
        switch (type) {
            case Type.JM_QC_MSL_J:
            case Type.JM_PP_MSL_J:
            case Type.JM_LB_MSL_J:
            case Type.JM_DP_MSL_J:
            case Type.JM_CS_MSL_J:

            case Type.JM_DP_MSL_ZK:
            case Type.JM_PP_MSL_ZK:
            case Type.JM_LB_MSL_ZK:
                // Eight codes fall through to true: the five ending in _MSL_J and the three ending
                // in _MSL_ZK. For example, "2321" returns true, while "2010" (JM_QC_MJE) skips
                // every case and reaches the return false below.
                return true;
        }
        return false;
    }
}
