package com.renvinor.datasources.vector;

import com.renvinor.geometry.VectorElement;
import com.renvinor.vectordatasources.VectorDataSource;

import java.util.Collection;

/**
 * Vector data source that can also return elements matching a query string.
 */
public interface QueryableVectorDataSource<T extends VectorElement> extends VectorDataSource<T> {
	/**
	 * Query syntax is left to each implementation.
	 */
	Collection<T> queryElements(String query);
}
