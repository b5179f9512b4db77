/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.jallevel.cashier.data.cloud.presenter;

public final class CloudSqlPresenter$$ExternalSyntheticApiModelOutline0 {
}
