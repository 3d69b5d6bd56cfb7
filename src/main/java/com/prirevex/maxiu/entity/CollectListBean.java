/*
 * Declares an empty class with no fields, methods or constructor of its own.
 */
package com.prirevex.maxiu.entity;

public class CollectListBean {
}
