CREATE TABLE stored_path (
    path VARCHAR(4096) PRIMARY KEY,
    stored_at TIMESTAMP NOT NULL
);
