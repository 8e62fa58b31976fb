/*
 * Maps Tip objects to the Tip SQLite table for the DBFlow library. Static typed properties name
 * the six columns, and query strings define the create, insert, update and delete SQL. The bind
 * methods fill those statements' placeholders from a Tip's getters. The id column auto-increments,
 * so plain inserts leave it out and updateAutoIncrement writes the generated key back.
 * loadFromCursor reverses the binding by reading each column by name, and exists uses the id
 * condition from getPrimaryConditionClause to count matching rows.
 */
package com.example.gn.model;

import com.raizlabs.android.dbflow.structure.database.Cursor;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import com.raizlabs.android.dbflow.structure.TableAdapter;

import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.SingleModelSaver;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypedProperty;

import com.raizlabs.android.dbflow.sql.language.BaseOperator;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.CountMethod;
import com.raizlabs.android.dbflow.sql.language.FromClause;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SelectQuery;
import com.raizlabs.android.dbflow.sql.language.WhereClause;

import com.raizlabs.android.dbflow.sql.NameUtils;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

import android.content.ContentValues;

public final class Tip_Table extends TableAdapter<Tip> {

  public static final TypedProperty<Integer> id =
      new TypedProperty<>("id");

  public static final TypedProperty<String> content =
      new TypedProperty<>("content");

  public static final TypedProperty<String> repeat =
      new TypedProperty<>("repeat");

  public static final TypedProperty<Long> time =
      new TypedProperty<>("time");

  public static final TypedProperty<Long> calendarId =
      new TypedProperty<>("calendarId");

  public static final TypedProperty<Integer> status =
      new TypedProperty<>("status");

  /**
   * Order matches the column order in the creation query and the compiled insert query.
   */
  public static final Property[] ALL_COLUMN_PROPERTIES = new Property[]{id, content, repeat, time, calendarId, status};

  public Tip_Table(DatabaseHolder holder) {
    super(holder);
  }

  @Override
  public final Class<Tip> getModelClass() {
    return Tip.class;
  }

  @Override
  public final Condition getPrimaryConditionClause(Tip model) {
    Condition clause = new Condition();
    Integer modelId = model.getId();
    NameAlias nameAlias = id.getNameAlias();
    // `id` = modelId
    BaseOperator operator = new Operator<>(nameAlias);
    operator.operation = "=";
    operator.value = modelId;
    operator.isValueSet = true;
    clause.and(operator);
    return clause;
  }

  @Override
  public final Property[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // The backticks match the quoted table name used in the query strings.
    return (("`" + "Tip") + "`");
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Tip`(`id`,`content`,`repeat`,`time`,`calendarId`,`status`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Tip`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `repeat` TEXT, `time` INTEGER, `calendarId` INTEGER, `status` INTEGER)";
  }

  @Override
  public final TypedProperty getProperty(String columnName) {
    // Wraps the name in backticks first, so a plain name such as time becomes `time` before
    // matching; any name not in this table throws.
    String columnQuery = NameUtils.quotedIfNotEmpty(columnName);
    switch (columnQuery) {
      
      
      
      case "`id`":
      return id;
      
      
      case "`content`":
      return content;
      
      
      case "`repeat`":
      return repeat;
      
      
      case "`time`":
      return time;
      
      
      case "`calendarId`":
      return calendarId;
      
      
      
      case "`status`":
      return status;
      
      
      
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(Tip model) {
    return model.getId();
  }

  @Override
  public final void updateAutoIncrement(Tip model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tip model, int start) {
    // Positions are offset by start. With 0 this fills placeholders 1 to 5 of the insert query
    // without id; bindToStatement passes 1, so the values land at 2 to 6 after the id.
    statement.bindStringOrNull(1 + start, model.getContent());
    statement.bindStringOrNull(1 + start + 1, model.getRepeat());
    statement.bindLong(1 + start + 2, model.getTime());
    statement.bindLong(1 + start + 3, model.getCalendarId());
    statement.bindLong(1 + start + 4, model.getStatus());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Tip model) {
    // The id is bound twice: position 1 is the SET value and position 7 is the WHERE key, matching
    // the seven placeholders in the update query.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getContent());
    statement.bindStringOrNull(2 + 1, model.getRepeat());
    statement.bindLong(2 + 2, model.getTime());
    statement.bindLong(2 + 3, model.getCalendarId());
    statement.bindLong(2 + 4, model.getStatus());
    statement.bindLong(2 + 5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Tip model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Tip model) {
    // Keys carry backticks like the SQL column names; id is left out so that an insert lets the
    // database assign it.
    values.put("`content`", model.getContent());
    values.put("`repeat`", model.getRepeat());
    values.put("`time`", model.getTime());
    values.put("`calendarId`", model.getCalendarId());
    values.put("`status`", model.getStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Tip model) {
    // Adds id ahead of the other columns, so these values describe the full row, unlike
    // bindToInsertValues.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Tip model) {
    // Fills all six placeholders of the compiled insert query, which includes id.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(Tip model, DatabaseWrapper wrapper) {
    // A non-positive id is taken to mean the row was never saved, so no query runs and the result
    // is false; otherwise the rows matching the id are counted.
    if (model.getId() > 0) {
      // SELECT COUNT(*) FROM `Tip` WHERE `id`=?
      SelectQuery select = new SelectQuery(new CountMethod(new Property[0]));
      FromClause<Tip> from = new FromClause<>(select, Tip.class);
      SQLOperator[] conditions = {getPrimaryConditionClause(model)};
      return new WhereClause<>(from, conditions).count(wrapper) > 0;
    }
    return false;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Tip`(`content`,`repeat`,`time`,`calendarId`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Tip` SET `id`=?,`content`=?,`repeat`=?,`time`=?,`calendarId`=?,`status`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Tip` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Tip model) {
    // Reads each column by name, so column order in the cursor does not matter; the setters
    // receive exactly the columns that the bind methods write.
    model.setId(cursor.getInt("id"));
    model.setContent(cursor.getString("content"));
    model.setRepeat(cursor.getString("repeat"));
    model.setTime(cursor.getLong("time"));
    model.setCalendarId(cursor.getLong("calendarId"));
    model.setStatus(cursor.getInt("status"));
  }

  @Override
  public final ModelSaver<Tip> createSingleModelSaver() {
    return new SingleModelSaver<>();
  }

  @Override
  public final Tip newInstance() {
    return new Tip();
  }
}
