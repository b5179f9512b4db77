package com.bribenex.library.basic.simple;

/**
 * 业务异常：message 用于直接提示给用户，type 区分异常种类，data 携带附加数据。
 * 调用方使用的 type：0 普通（默认）；1 需等待的结果/校验未通过（如等待顾客支付、服务器时间校验失败）；
 * -1 网络超时；2 有新版本（data 为版本信息）；3 结算后续处理出错，需授权才能离开；4 收银机已解绑或停用
 */
public class SimpleException extends RuntimeException {

    private final int type;
    private final Object data;

    public SimpleException(String message) {
        this(0, null, message);
    }

    public SimpleException(int type, Object data, String message) {
        super(message);
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /**
     * throwable 本身或其 cause 链上有 type 相同的 SimpleException
     */
    public static boolean isType(Throwable throwable, int type) {
        for (Throwable e = throwable; e != null; e = e.getCause() == e ? null : e.getCause()) {
            if (e instanceof SimpleException && ((SimpleException) e).type == type) {
                return true;
            }
        }
        return false;
    }
}
