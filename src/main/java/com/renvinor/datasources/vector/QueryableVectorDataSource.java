/*
 * Abstract vector data source, built with a projection passed to its parent, whose subclasses
 * return matching elements of one element type for a query string.
 */
package com.renvinor.datasources.vector;

import com.renvinor.datasources.VectorDataSource;
import com.renvinor.projections.Projection;
import com.renvinor.vectorelements.VectorElement;

import java.util.Collection;

public abstract class QueryableVectorDataSource<T extends VectorElement> extends VectorDataSource {
	public QueryableVectorDataSource(Projection projection) {
		super(projection);
	}

	/**
	 * Each subclass defines how the query string is read and matched.
	 */
	public abstract Collection<T> queryElements(String query);
}
