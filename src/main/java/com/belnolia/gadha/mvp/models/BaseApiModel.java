package com.belnolia.gadha.mvp.models;

import com.belnolia.gadha.bases.BaseModel;

/**
 * The reply envelope as the MVP screens name it.
 */
public class BaseApiModel extends BaseModel {
}
