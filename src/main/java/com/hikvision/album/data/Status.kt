/*
 * Three states a result can be in: succeeded, failed, or still loading.
 */
package com.hikvision.album.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
