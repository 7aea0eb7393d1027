/*
 * Serializable response wrapper with error info and code, a success int, and a typed data payload.
 */
package com.drabera.skyplumage.base;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public String errorInfo;
    public String errorCode;

    public int success;


    public T data;
}
