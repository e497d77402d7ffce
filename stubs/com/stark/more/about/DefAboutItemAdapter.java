package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Stands in for the maker's list of about rows, one row per item.
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
        super(1);
    }

    /**
     * The number of about rows, without a header, footer or load-more row.
     */
    public int getRealDataCount() {
        return getData().size();
    }
}
