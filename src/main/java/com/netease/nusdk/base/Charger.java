package com.netease.nusdk.base;

/**
 * Base class of a channel's charger; the channel supplies pay and charge.
 */
public abstract class Charger implements ICharger {
}
