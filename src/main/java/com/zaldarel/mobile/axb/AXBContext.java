/*
 * Binds one target class and hands out a fresh unmarshaller or marshaller for it on each create
 * call; the context keeps no other state, so one instance can be shared.
 */
package com.zaldarel.mobile.axb;

/**
 * 
 * @description: 安卓xml bind上下文：所有操作在此上下文内进行,创建工厂可使用单例,在各活动中共享
 */
public class AXBContext {

    private Class<?> clazz;

    private AXBContext(Class<?> clazz) {
        super();
        this.clazz = clazz;
    }

    /**
     * 创建一个axb上下文
     * 
     * @param clazz 需要进行序列化或者反序列化的类
     */
    public static AXBContext newInstace(Class<?> clazz) {
        return new AXBContext(clazz);
    }

    /**
     * 创建一个反序列化对象（xml--》java对象）
     */
    public Unmarshaller createUnmarshaller() {
        return new DefaultUnmarshaller(clazz);
    }

    /**
     * 创建一个序列化对象（java对象——》xml）
     */
    public Marshaller createMarshaller() {
        return new DefaultMarshaller(clazz);
    }

}
